package app.validation;

import androidx.fragment.app.OutlinedHelpers;

import app.validation.annotations.Constraint;
import app.validation.annotations.Nested;
import app.validation.validators.ValidatorRegistry;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Collects, for one field, its constraint annotations and an optional validator for a nested type.
 */
public final class FieldConstraints {

    public final String path;
    public final Field field;
    public final ArrayList constraints = new ArrayList();
    public BeanValidator nested;

    public FieldConstraints(String path, Field field, BeanValidator owner) throws KfsValidationException {
        this.path = path;
        this.field = field;
        // Made accessible up front so BeanValidator can read private fields through Field.get.
        field.setAccessible(true);
        for (Annotation annotation : field.getDeclaredAnnotations()) {
            // Only annotations whose own type carries Constraint are considered; all others are
            // skipped.
            Constraint anno = annotation.annotationType().getAnnotation(Constraint.class);
            if (anno == null) {
                continue;
            }
            Class annoType = annotation.annotationType();
            if (annoType == Nested.class) {
                // The nested validator is built for the field's declared type, with the owner's
                // path as parent. A field of the owner's own class (a tree or list node) reuses the
                // owner, which is still being built, so building it ends.
                nested = field.getType() == owner.beanClass ? owner : new BeanValidator(field.getType(), path);
            } else {
                // Path used in the error message, e.g. "Order.total".
                String fieldPath = path + "." + field.getName();
                FieldConstraint fieldConstraint = new FieldConstraint();
                try {
                    // the validator for this constraint is instantiated here so creation failures are reported
                    if (ValidatorRegistry.validatorFor(annotation.annotationType(), field.getType()).newInstance() == null) {
                        throw new ClassCastException();
                    }
                } catch (IllegalAccessException | InstantiationException e) {
                    // Reflection failures while creating the validator become
                    // KfsValidationException naming the field path.
                    throw new KfsValidationException(OutlinedHelpers.builderOf("create constraint meta data for field:", fieldPath, " failed, ")
                            .append(e.getMessage()).toString());
                }
                constraints.add(fieldConstraint);
            }
        }
    }
}
