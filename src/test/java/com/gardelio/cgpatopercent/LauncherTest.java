/*
 * Checks the launcher entries. It asks the package manager for every launcher activity in this
 * app's package, starts each one with the launcher intent and checks that it holds a banner view.
 * It then requires that exactly the percentage and average screens were found.
 */
package com.gardelio.cgpatopercent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void bothScreensStartFromLauncherWithTheirBanner() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        Set<String> names = new HashSet<>();
        for (ResolveInfo info : found) {
            names.add(info.activityInfo.name);
            // Class.forName fails the test if the manifest names a class that does not exist, and
            // asSubclass fails it if that class is not an Activity.
            Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
            assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        }
        // Comparing sets ignores order. An extra or a missing launcher entry fails here, and so
        // does an empty result, since the loop then checks nothing.
        assertEquals(new HashSet<>(Arrays.asList(PercentageActivity.class.getName(),
                AverageActivity.class.getName())), names);
    }
}
