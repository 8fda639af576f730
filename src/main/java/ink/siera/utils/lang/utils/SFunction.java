/*
 * Getter-shaped function made Serializable so PropertyNames can read its SerializedLambda.
 */
package ink.siera.utils.lang.utils;

import java.io.Serializable;

@FunctionalInterface
public interface SFunction<T> extends Serializable {
  Object get(T entity);
}
