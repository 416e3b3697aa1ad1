/*
 * Boots a web app on a random port with an annotated controller, then checks in the captured
 * console output that each advice logged at its own level. It also checks that every LogLevel
 * converts to the Log4j Level with the same name.
 */
package com.norrotor.advice;

import static org.junit.jupiter.api.Assertions.*;

import com.norrotor.advice.annotation.AuditLog;
import com.norrotor.advice.annotation.AuditLogHttp;
import com.norrotor.util.LevelConverter;

import org.apache.logging.log4j.Level;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ExtendWith(OutputCaptureExtension.class)
class AuditLogAdviceTest {
    @SpringBootApplication
    @RestController
    static class App {
        @AuditLog(logLevel = LogLevel.WARN)
        void pay(int amount) {
        }

        @AuditLogHttp(logLevel = LogLevel.INFO)
        @GetMapping("/ping")
        void ping() {
        }
    }

    @Test
    void logsMarkedCallsAtTheirLevels(@Autowired App app, @Autowired TestRestTemplate rest, CapturedOutput output) {
        app.pay(5);
        // This goes through the running server, so a request is bound when logRequest reads it.
        rest.getForObject("/ping", String.class);
        // The (?s) flag lets .* cross lines, while [^\n]* keeps each level and its message on one
        // line. The WARN line must come before the INFO line.
        assertTrue(output.getOut().matches("(?s).* WARN [^\\n]* pay\\[5]\\n.* INFO [^\\n]* GET /ping ping\\[]\\n.*"));
    }

    @Test
    void convertsEveryLevelToItsNamesake() {
        for (var logLevel : LogLevel.values()) {
            // A LogLevel whose name matches no Log4j level breaks this test.
            assertEquals(Level.valueOf(logLevel.name()), LevelConverter.convertLevel(logLevel));
        }
    }
}
