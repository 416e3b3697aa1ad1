/*
 * Maps each LogLevel constant onto the Log4j Level of the same name, as a static-only utility.
 */
package com.norrotor.util;

import com.norrotor.advice.LogLevel;

import org.apache.logging.log4j.Level;

public final class LevelConverter {
    /**
     * The private constructor blocks instantiation.
     */
    private LevelConverter() {
    }

    /**
     * A null argument throws NullPointerException at the switch, before the final throw.
     */
    public static Level convertLevel(LogLevel logLevel){
        switch(logLevel){
            case DEBUG:
                return Level.DEBUG;
            case ERROR:
                return Level.ERROR;
            case INFO:
                return Level.INFO;
            case WARN:
                return Level.WARN;
            case FATAL:
                return Level.FATAL;
            case OFF:
                return Level.OFF;
            case TRACE:
                return Level.TRACE;
        }

        // Reached only if LogLevel gains a constant with no case here, since the switch has no
        // default.
        throw new IllegalArgumentException("Invalid Log Level "+logLevel);
    }
}
