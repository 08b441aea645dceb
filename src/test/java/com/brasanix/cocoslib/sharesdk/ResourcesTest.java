/*
 * Runs under Robolectric and checks the app's generated resource table through one shared
 * application context. It checks that every R constant maps back to its own type and entry name,
 * and that sample strings, a country array and a drawable read back with expected content. The
 * tests share only that context and need no call order.
 */
package com.brasanix.cocoslib.sharesdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
   private final Context context = RuntimeEnvironment.getApplication();

   @Test
   public void everyIdResolvesToItsTypeAndName() throws Exception {
      Resources res = context.getResources();
      // Each nested class of R names a resource type, so its simple name must equal the runtime
      // type name, e.g. fields of R.string report "string".
      for (Class<?> type : R.class.getDeclaredClasses()) {
         for (Field field : type.getFields()) {
            // The ids are static fields, so the reflective read takes a null receiver.
            int id = field.getInt(null);
            assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
            assertEquals(field.getName(), res.getResourceEntryName(id));
         }
      }
   }

   @Test
   public void readsTextsOfShareMenuAndSmsScreens() {
      assertEquals("Share", context.getString(R.string.ssdk_oks_share));
      assertEquals("China", context.getString(R.string.ssdk_sms_china));
      assertTrue(context.getString(R.string.ssdk_dont_keep_activitys_client).contains("\"Don't keep activities\""));
      String page = context.getString(R.string.ssdk_instapager_login_html);
      assertTrue(page.contains("<input type=password name=password>"));
      assertTrue(page.contains("value=\"Log in\""));
   }

   @Test
   public void readsCountryGroupsInOrderWithTheirCodes() {
      // Entries are "name,code" pairs kept in declared order, e.g. "Denmark,45".
      assertArrayEquals(new String[] {"Denmark,45", "Djibouti,253", "Dominica,1767", "Dominican Republic,1809", "DR Congo,243"},
            context.getResources().getStringArray(R.array.smssdk_country_group_d));
      // Group x exists but holds no countries.
      assertEquals(0, context.getResources().getStringArray(R.array.smssdk_country_group_x).length);
   }

   @Test
   public void loadsBlankPlaceholderDrawable() {
      Drawable logo = context.getDrawable(R.drawable.ssdk_logo);
      // The logo is a blank placeholder, so its intrinsic size is one pixel each way.
      assertEquals(1, logo.getIntrinsicWidth());
      assertEquals(1, logo.getIntrinsicHeight());
   }
}
