package ink.siera.utils.lang.annotation;

/**
 * A note on a declaration, such as the Chinese name of a sequence. Nothing reads it.
 */
public @interface Comment {
  String value() default "";
}
