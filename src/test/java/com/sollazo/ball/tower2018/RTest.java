/*
 * Checks that every id in the generated R class appears in the aapt resource dump of the built
 * APK, by rebuilding the line aapt prints for each id and searching for it.
 */
package com.sollazo.ball.tower2018;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.apk").start();
        // Dots become underscores so the package name in the dump matches the underscored form in
        // the formatted line.
        String dump = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getFields()) {
                // %08x pads the id to eight hex digits, matching how the dump prints ids.
                String line = String.format("0x%08x com_sollazo_ball_tower2018:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(line, dump.contains(line));
            }
        }
    }
}
