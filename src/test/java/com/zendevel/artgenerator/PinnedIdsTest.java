/*
 * Checks that each public field of StringRes and DrawableRes holds the id of the resource with
 * that field's name. Fields whose name has no resource of that type in the app's package are
 * skipped. At least 101 fields must match.
 */
package com.zendevel.artgenerator;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.attrs.DrawableRes;
import app.attrs.StringRes;

/** The numbers the code holds in app/attrs name the resources of the same names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PinnedIdsTest {
    @Test
    public void heldIdsNameTheirResources() throws Exception {
        int checked = 0;
        for (Class<?> held : new Class<?>[] {StringRes.class, DrawableRes.class}) {
            // getFields lists only public fields, and getInt(null) reads them as static ints.
            for (Field f : held.getFields()) {
                int id = f.getInt(null);
                String type = held == StringRes.class ? "string" : "drawable";
                if (RuntimeEnvironment.getApplication().getResources().getIdentifier(f.getName(), type,
                        RuntimeEnvironment.getApplication().getPackageName()) == 0) {
                    continue; // no resource of that name: nothing shows it
                }
                // The field name is the failure message, and both sides read as type/name, so a
                // mismatch shows which resource the held number really points at.
                assertEquals(f.getName(), type + "/" + f.getName(),
                        RuntimeEnvironment.getApplication().getResources().getResourceTypeName(id) + "/"
                                + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
                checked++;
            }
        }
        // Stops the test passing by skipping every field: more than 100 fields must have been
        // checked.
        assertEquals(true, checked > 100);
    }
}
