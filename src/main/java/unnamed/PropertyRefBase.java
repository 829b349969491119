/*
 * Base for property references that name a property by owner, name, signature and bound receiver.
 * equals compares those four against another instance, and when compared with any other
 * PropertyCallable it defers to the lazily computed reflected form. hashCode uses owner, name and
 * signature. toString prints the reflected form, or a fallback text when the reference is its own
 * reflected form.
 */
package unnamed;

public abstract class PropertyRefBase extends CallableRef implements PropertyCallable {
    public final boolean isSelfReflective;

    public PropertyRefBase(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 1 of flags is used here; it reaches the superclass as a boolean.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        // Always false here, so getReflected goes through the cached computeReflected path.
        this.isSelfReflective = false;
    }

    public final boolean equals(Object obj) {
        ReflectCallable reflected;
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyRefBase) {
            PropertyRefBase propertyReference = (PropertyRefBase) obj;
            // The receiver is compared as well, so references bound to different receivers are
            // unequal even when owner, name and signature match.
            if (this.getOwner().equals(propertyReference.getOwner()) && this.name.equals(propertyReference.name) && this.signature.equals(propertyReference.signature) && ComposeValidator.areEqual(this.receiver, propertyReference.receiver)) {
                return true;
            }
        } else {
            // For a PropertyCallable that is not a PropertyRefBase, the other object's equals
            // decides, by comparing itself with this reference's reflected form.
            if (!(obj instanceof PropertyCallable)) {
                return false;
            }
            reflected = getReflected();
            return obj.equals(reflected);
        }
        return false;
    }

    public final ReflectCallable getReflected() {
        if (this.isSelfReflective) {
            return this;
        }
        // The first computeReflected result is stored in reflected, and later calls reuse it.
        ReflectCallable callable = this.reflected;
        if (callable == null) {
            callable = computeReflected();
            this.reflected = callable;
        }
        return callable;
    }

    public final int hashCode() {
        // The receiver is left out of the hash. Objects that are equal as PropertyRefBase share
        // owner, name and signature, so they still hash the same.
        return this.signature.hashCode() + JvmCompatUtils.hashCombineString(this.name, getOwner().hashCode() * 31, 31);
    }

    public final String toString() {
        ReflectCallable reflected = getReflected();
        // When the reflected form is another object, its text is used; otherwise the result is
        // "property <name> (Kotlin reflection is not available)".
        if (reflected != this) {
            return reflected.toString();
        }
        return ComposeNodeUpdater.appendAndBuild(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
