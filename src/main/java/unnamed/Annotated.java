/*
 * Exposes the list of annotations attached to an implementing element.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public interface Annotated {
    List<Annotation> getAnnotations();

}
