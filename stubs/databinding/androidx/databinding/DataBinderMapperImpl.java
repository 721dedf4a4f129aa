/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime / databinding-adapters, not
 * served by any registry): only the members the app and its generated binding classes use.
 */
package androidx.databinding;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

/**
 * The root mapper (generated in the app in a real build): the app module's mapper, loaded by class name so this
 * runtime compiles before it does. A layout that no mapper lists is bound by the generated class named after its
 * tag ("layout/item_name_0" -> &lt;package&gt;.databinding.ItemNameBindingImpl), as the generated mapper would.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("com.quanora.vehicle.DataBinderMapperImpl");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        ViewDataBinding result = super.getDataBinder(bindingComponent, view, layoutId);
        return result != null ? result : bindByName(bindingComponent, view, layoutId);
    }

    private static ViewDataBinding bindByName(DataBindingComponent bindingComponent, View view, int layoutId) {
        String name;
        try {
            name = view.getResources().getResourceEntryName(layoutId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        Object tag = view.getTag();
        if (!("layout/" + name + "_0").equals(tag)) {
            return null;
        }
        StringBuilder cls = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        String pkg = view.getContext().getPackageName() + ".databinding.";
        for (String candidate : new String[] {pkg + cls + "BindingImpl", pkg + cls + "Binding"}) {
            try {
                Class<?> c = Class.forName(candidate);
                if (!ViewDataBinding.class.isAssignableFrom(c) || Modifier.isAbstract(c.getModifiers())) {
                    continue;
                }
                Constructor<?> constructor = c.getConstructor(DataBindingComponent.class, View.class);
                return (ViewDataBinding) constructor.newInstance(bindingComponent, view);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // try the next name
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            } catch (ReflectiveOperationException e) {
                Log.w("DataBinding", "cannot create " + candidate, e);
            }
        }
        return null;
    }
}
