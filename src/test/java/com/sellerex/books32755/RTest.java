/*
 * Reflectively checks every field in R's nested classes: top byte 0x7f, one second byte per class
 * not shared with other classes, and no repeated value.
 */
package com.sellerex.books32755;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachIdHasPackageTypeOfItsClassAndIsUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> bytes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) needs static int fields; any other field throws and fails the test.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // For example, 0x7f030001 yields 0x03.
                bytes.add(id >>> 16 & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
            // A nested class with no fields fails here too.
            assertEquals(type.getSimpleName() + " type bytes", 1, bytes.size());
            assertTrue(type.getSimpleName() + " shares a type byte", types.addAll(bytes));
        }
        // Each class adds exactly one new byte, so this requires exactly eight nested classes.
        assertEquals(8, types.size());
    }
}
