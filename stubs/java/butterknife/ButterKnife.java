// Stand-in for butterknife.ButterKnife. It replaces the served 10.2.3 class (compiled after the AAR is
// unpacked into target/classes) and holds both APIs the app calls: the 10.x statics that bind a target
// through its generated <Target>_ViewBinding, and the 7.x API (ViewBinder, Finder, unbind) that the
// <Target>$$ViewBinder classes implement. Unbinder, internal.Utils and internal.DebouncingOnClickListener
// stay as served.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ButterKnife {
    private static boolean debug;
    private static final Map<Class<?>, Object> BINDERS = new LinkedHashMap<>();
    private static final Object NONE = new Object();

    private ButterKnife() {
    }

    /** A generated $$ViewBinder: fills the target's fields from the source and clears them again. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    /** Finds views in the source a $$ViewBinder is handed: a View or an Activity. */
    public enum Finder {
        VIEW {
            @Override
            protected View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }

            @Override
            protected View root(Object source) {
                return (View) source;
            }
        },
        ACTIVITY {
            @Override
            protected View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }

            @Override
            protected View root(Object source) {
                return ((Activity) source).getWindow().getDecorView();
            }
        };

        protected abstract View findView(Object source, int id);

        protected abstract View root(Object source);

        public View findRequiredView(Object source, int id, String who) {
            View view = findView(source, id);
            if (view == null) {
                throw new IllegalStateException("Required view '" + idName(root(source), id) + "' with ID " + id
                        + " for " + who + " was not found.");
            }
            return view;
        }

        public View findOptionalView(Object source, int id, String who) {
            return findView(source, id);
        }

        /** The view as the field's type; a view of another type fails where the field is assigned. */
        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }

        private static String idName(View view, int id) {
            try {
                return view.getResources().getResourceEntryName(id);
            } catch (RuntimeException e) {
                return String.valueOf(id);
            }
        }
    }

    public static void setDebug(boolean debug) {
        ButterKnife.debug = debug;
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target, Finder.ACTIVITY);
    }

    public static Unbinder bind(View target) {
        return bind(target, target, Finder.VIEW);
    }

    public static Unbinder bind(Object target, View source) {
        return bind(target, source, Finder.VIEW);
    }

    /** Clears the fields that the target's $$ViewBinder filled. */
    @SuppressWarnings("unchecked")
    public static void unbind(Object target) {
        Object binder = binderFor(target.getClass());
        if (binder instanceof ViewBinder) {
            ((ViewBinder<Object>) binder).unbind(target);
        }
    }

    @SuppressWarnings("unchecked")
    private static Unbinder bind(final Object target, Object source, Finder finder) {
        Object binder = binderFor(target.getClass());
        if (binder instanceof ViewBinder) {
            final ViewBinder<Object> viewBinder = (ViewBinder<Object>) binder;
            viewBinder.bind(finder, target, source);
            return () -> viewBinder.unbind(target);
        }
        if (binder instanceof Constructor) {
            try {
                return ((Constructor<? extends Unbinder>) binder).newInstance(target, finder.root(source));
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("Unable to invoke " + binder, e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException("Unable to create binding instance.", cause);
            }
        }
        if (debug) {
            android.util.Log.d("ButterKnife", "No binder found for " + target.getClass().getName());
        }
        return Unbinder.EMPTY;
    }

    /**
     * The target class's $$ViewBinder (7.x) or the (target, View) constructor of its _ViewBinding (10.x),
     * looked up on its superclasses when the class has none; null when no class up to the framework has one.
     */
    private static synchronized Object binderFor(Class<?> cls) {
        Object binder = BINDERS.get(cls);
        if (binder != null) {
            return binder == NONE ? null : binder;
        }
        String name = cls.getName();
        if (name.startsWith("android.") || name.startsWith("java.") || name.startsWith("androidx.")) {
            return null;
        }
        ClassLoader loader = cls.getClassLoader();
        try {
            binder = loader.loadClass(name + "$$ViewBinder").getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            try {
                binder = loader.loadClass(name + "_ViewBinding").getConstructor(cls, View.class);
            } catch (ClassNotFoundException e2) {
                binder = cls.getSuperclass() == null ? null : binderFor(cls.getSuperclass());
            } catch (NoSuchMethodException e2) {
                throw new RuntimeException("Unable to find binding constructor for " + name, e2);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create view binder for " + name, e);
        }
        BINDERS.put(cls, binder == null ? NONE : binder);
        return binder;
    }
}
