package fr.pcsoft.wdjava.core.ressources.messages;

/**
 * Stand-in for the framework's message table, which this stand-in does not hold: a message reads
 * as its key followed by its arguments.
 */
public final class Messages {
    private Messages() {
    }

    public static String getMessage(String cle, String[] arguments) {
        return (cle + " " + String.join(" ", arguments)).trim();
    }
}
