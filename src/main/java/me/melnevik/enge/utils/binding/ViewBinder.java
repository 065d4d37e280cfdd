package me.melnevik.enge.utils.binding;

import android.view.View;

import java.lang.reflect.Field;

/** Fills the target's fields that carry @Bind(id) with the views of those ids under source. */
public class ViewBinder {

    public static void bind(Object target, View source) {
        for (Field field : target.getClass().getDeclaredFields()) {
            Bind bind = field.getAnnotation(Bind.class);
            if (bind == null) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(target, source.findViewById(bind.value()));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
