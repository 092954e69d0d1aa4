/*
 * Writes error messages, with an optional throwable, to a java.util.logging logger at SEVERE
 * level.
 */
package noppes.npcs.shared.common.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogWriter {

    private static final Logger LOGGER = Logger.getLogger(LogWriter.class.getName());

    public static void error(String msg) {
        LOGGER.severe(msg);
    }

    public static void error(String msg, Throwable throwable) {
        LOGGER.log(Level.SEVERE, msg, throwable);
    }
}
