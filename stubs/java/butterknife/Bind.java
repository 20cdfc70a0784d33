// Stand-in for ButterKnife 7's butterknife.Bind annotation (no 8+ version has it; the served 10.2.3 has @BindView).
// It marks a field that the target's generated $$ViewBinder fills; nothing reads it at run time.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
    int[] value();
}
