/*
 * Checks every layout that has a binding in the two mapper classes. It reads each mapper's sKeys
 * map of layout keys to ids by reflection and inflates each id through DataBindingUtil into a
 * detached FrameLayout. Any public instance field of the binding's superclass left null, and any
 * throw, is recorded as a fault. All faults are reported together at the end.
 */
package com.mimeza.goalcountdown;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

/** Issue 3: every layout both data-binding mappers name inflates through its binding, every bound view found. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> faults = new ArrayList<>();
        int layouts = 0;
        for (String mapper : new String[]{"com.mimeza.goalcountdown.DataBinderMapperImpl", "fast.com.mimeza.mygoal.DataBinderMapperImpl"}) {
            // sKeys is a private static map, so setAccessible is needed, and get(null) reads it
            // without an instance.
            Field keys = Class.forName(mapper + "$InnerLayoutIdLookup").getDeclaredField("sKeys");
            keys.setAccessible(true);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) keys.get(null)).entrySet()) {
                layouts++;
                try {
                    // The FrameLayout only supplies layout parameters; false leaves the view
                    // unattached.
                    ViewDataBinding b = DataBindingUtil.inflate(inflater, (Integer) e.getValue(), new FrameLayout(activity), false);
                    // getSuperclass reaches the abstract binding, where the view fields are
                    // declared as public, since the Impl classes keep only private fields.
                    for (Field f : b.getClass().getSuperclass().getDeclaredFields()) {
                        if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers()) && f.get(b) == null)
                            faults.add(e.getKey() + ": " + f.getName() + " is null");
                    }
                } catch (Throwable t) {
                    // Catching Throwable records one failing layout, even one that throws an
                    // Error, and lets the loop go on to the rest.
                    faults.add(e.getKey() + ": " + t);
                }
            }
        }
        // The total guards against a mapper yielding fewer layouts, which would otherwise pass the
        // null checks unnoticed.
        assertEquals(75 + 19, layouts);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }
}
