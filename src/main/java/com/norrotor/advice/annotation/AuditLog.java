/*
 * Marks a method for audit logging at a chosen level, kept at runtime so reflection can read it.
 */
package com.norrotor.advice.annotation;

import com.norrotor.advice.LogLevel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AuditLog {
    /**
     * Defaults to DEBUG when no level is given.
     */
    LogLevel logLevel() default LogLevel.DEBUG;
}
