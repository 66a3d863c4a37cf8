package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Stand-in for the framework's activity of a window: it opens the window and passes on the action bar's left button. */
public abstract class WDActivite extends Activity {
    protected abstract WDFenetre getFenetre();

    @Override
    protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        ActivityHelper.setCurrentActivity(this);
        getFenetre().ouvrir(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home)
            return super.onOptionsItemSelected(item);
        getFenetre().onBoutonGauche();
        return true;
    }
}
