package unnamed;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to install additional dex files into a class loader by
 * <i>reflection</i>.
 */
final class MultiDexInstaller {
    /**
     * Installs the {@code sourceFiles} into {@code loader}.
     */
    static void installDexes(ClassLoader loader, List<File> sourceFiles, File optimizedDirectory)
            throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        // Any reflection failure propagates; nothing here is caught.
        Field pathListField = MultiDexReflection.findField(loader, "pathList");
        Object dexPathList = pathListField.get(loader);

        // The list is copied into an ArrayList to match the ArrayList parameter type used for the
        // makeDexElements lookup.
        MultiDexReflection.expandFieldArray(dexPathList, "dexElements", buildDexElements(dexPathList,
                new ArrayList<>(sourceFiles), optimizedDirectory));
    }

    /**
     * A wrapper around {@code makeDexElements} of the path list.
     */
    private static Object[] buildDexElements(
            Object dexPathList, ArrayList<File> files, File optimizedDirectory)
            throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        // The Class array must match the target's declared parameters, which are ArrayList and
        // File.
        Method makeDexElements = MultiDexReflection.findMethod(dexPathList, "makeDexElements", new Class[]{ArrayList.class, File.class});
        // If the result is not an array, the cast throws ClassCastException.
        return (Object[])makeDexElements.invoke(dexPathList, files, optimizedDirectory);
    }

}
