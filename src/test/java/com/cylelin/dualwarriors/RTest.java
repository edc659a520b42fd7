/*
 * Robolectric tests check that the application icon is the launcher drawable, and that every field
 * of the generated drawable and raw classes holds an id that resolves to a matching resource which
 * loads.
 */
package com.cylelin.dualwarriors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources resources = context.getResources();

	@Test
	public void applicationIconIsTheLauncherIcon() {
		assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
	}

	@Test
	public void everyIdNamesItsResourceAndLoads() throws Exception {
		for (Field field : R.drawable.class.getFields()) {
			assertNotNull(resources.getDrawable(idOf(field, "drawable"), null));
		}
		for (Field field : R.raw.class.getFields()) {
			try (InputStream stream = resources.openRawResource(idOf(field, "raw"))) {
				// An empty raw file fails here, not just a missing one.
				assertTrue(stream.readAllBytes().length > 0);
			}
		}
	}

	private int idOf(Field field, String type) throws Exception {
		// The null receiver works because the generated resource fields are static.
		int id = field.getInt(null);
		// A resource's full name has the form package:type/entry, so this fails if an id points at
		// a resource with a different name or type.
		assertEquals(context.getPackageName() + ":" + type + "/" + field.getName(), resources.getResourceName(id));
		return id;
	}
}
