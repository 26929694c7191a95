/*
 * Reflective validator for one class. The constructor builds a dotted path for the class, then
 * collects, for that class and every superclass, the fields that carry a constraint or a nested
 * validator. validate reads each collected field from a target object and passes the value to that
 * field's nested validator, if it has one.
 */
package app.validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import app.common.utils.StringBuilders;
import app.interpolation.FloatInterpolation;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class BeanValidator {

    public final String path;
    public final Class beanClass;
    public final ArrayList fields = new ArrayList();

    public BeanValidator(Class clazz, String parentPath) throws KfsValidationException {

        this.beanClass = clazz;
        // A null parentPath makes the path just the simple name; otherwise the path is built from
        // parentPath, a dot separator and the simple name.
        this.path = parentPath == null
                ? clazz.getSimpleName()
                : FloatInterpolation.withSeparator(parentPath, ".").append(clazz.getSimpleName()).toString();

        // Runs after path and beanClass are set, because each FieldConstraints receives path and
        // compares field types with beanClass.
        collectFields(clazz);
    }

    public final void collectFields(Class clazz) throws KfsValidationException {

        if (clazz == null) {
            return;
        }
        // Superclasses are walked first, so their fields come before the subclass's own; recursion
        // ends at a null superclass.
        collectFields(clazz.getSuperclass());

        for (Field field : clazz.getDeclaredFields()) {
            FieldConstraints fieldConstraints = new FieldConstraints(path, field, this);
            if (fieldConstraints.constraints.size() > 0 || fieldConstraints.nested != null) {
                fields.add(fieldConstraints);
            }
        }
    }

    public final void validate(Object target) throws KfsValidationException {

        if (target == null) {
            // A null target passes without error.
            return;
        }
        for (FieldConstraints fieldConstraints : (ArrayList<FieldConstraints>) this.fields) {
            if (fieldConstraints.constraints.size() <= 0
                    && fieldConstraints.nested == null) {
                continue;
            }
            try {
                Object value = fieldConstraints.field.get(target);
                if (fieldConstraints.nested != null) {
                    fieldConstraints.nested.validate(value);
                }
            } catch (IllegalAccessException e) {
                // Reflection access failures surface as a KfsValidationException with the original
                // message appended.
                throw new KfsValidationException(StringBuilders.of("field validate failed:")
                        .append(e.getMessage()).toString());
            }
        }
    }
}
