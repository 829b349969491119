/*
 * Collects per-element metadata for a serializable class descriptor in four parallel lists that
 * share one index per element. element is the only method that adds entries. It appends a name,
 * its descriptor, an empty annotation list and a false optionality flag together, so the lists
 * keep equal lengths.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ClassDescriptorBuilder {
    public final String serialName;
    public final ArrayList elementNames;
    public final HashSet uniqueNames;
    public final ArrayList elementAnnotations;
    public final ArrayList elementDescriptors;
    public final ArrayList elementOptionality;

    public ClassDescriptorBuilder(String serialName) {
        this.serialName = serialName;
        this.elementNames = new ArrayList();
        this.uniqueNames = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptionality = new ArrayList();
    }

    public static void element(ClassDescriptorBuilder classDescriptorBuilder, String elementName, SerialDescriptor descriptor) {
        classDescriptorBuilder.getClass();
        descriptor.getClass();
        // HashSet.add returns false for a name already seen, so registering "id" twice reaches the
        // failure branch and leaves all four lists unchanged.
        if (classDescriptorBuilder.uniqueNames.add(elementName)) {
            classDescriptorBuilder.elementNames.add(elementName);
            classDescriptorBuilder.elementDescriptors.add(descriptor);
            classDescriptorBuilder.elementAnnotations.add(EmptyItemList.INSTANCE);
            classDescriptorBuilder.elementOptionality.add(Boolean.FALSE);
        } else {
            ErrorReporter.fail("Element with name '", elementName, "' is already registered in ", classDescriptorBuilder.serialName);
        }
    }
}
