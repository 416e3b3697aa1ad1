/*
 * Writes an audit log line before each method marked with one of two annotations, using the log
 * level the annotation names. Both advices feed one shared formatter, and the HTTP variant also
 * puts the current request's method and URI in front of the message.
 */
package com.norrotor.advice;

import com.norrotor.advice.annotation.AuditLog;
import com.norrotor.advice.annotation.AuditLogHttp;
import com.norrotor.util.LevelConverter;

import java.util.Arrays;

import org.apache.logging.log4j.LogManager;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Aspect
public class AuditLogAdvice {
    @Before("@annotation(auditLog)")
    public void logCall(JoinPoint joinPoint, AuditLog auditLog) {
        log(joinPoint, auditLog.logLevel(), "");
    }

    @Before("@annotation(auditLogHttp)")
    public void logRequest(JoinPoint joinPoint, AuditLogHttp auditLogHttp) {
        // currentRequestAttributes throws IllegalStateException when no request is bound to the
        // thread, so an @AuditLogHttp method called outside a request fails before it runs.
        var request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
        // The trailing space keeps the URI apart from the method name, giving for example "GET
        // /ping ping[]".
        log(joinPoint, auditLogHttp.logLevel(), request.getMethod() + " " + request.getRequestURI() + " ");
    }

    /**
     * The logger is named after the class that declares the method, and the message is prefix,
     * method name and Arrays.toString of the arguments; for example, pay(5) with an empty prefix
     * logs "pay[5]".
     */
    private void log(JoinPoint joinPoint, LogLevel logLevel, String prefix) {
        var signature = joinPoint.getSignature();
        LogManager.getLogger(signature.getDeclaringType())
                .log(LevelConverter.convertLevel(logLevel), prefix + signature.getName() + Arrays.toString(joinPoint.getArgs()));
    }
}
