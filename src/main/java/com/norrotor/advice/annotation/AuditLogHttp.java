/*
 * Method-level audit marker like AuditLog that also carries Spring's RestController as a
 * meta-annotation, retained at runtime for reflection.
 */
package com.norrotor.advice.annotation;

import com.norrotor.advice.LogLevel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.web.bind.annotation.RestController;

@RestController
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AuditLogHttp {
    /**
     * Defaults to DEBUG when no level is given.
     */
    LogLevel logLevel() default LogLevel.DEBUG;
}
