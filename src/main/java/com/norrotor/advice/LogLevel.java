/*
 * Enumerates the logging levels, including OFF, available to the audit annotations.
 */
package com.norrotor.advice;

public enum LogLevel {
    DEBUG,
    ERROR,
    INFO,
    WARN,
    FATAL,
    OFF,
    TRACE
}
