/*
 * A runtime-retained annotation holding one string, usable on classes, functions, annotations and
 * property accessors.
 */
package com.fentalix.core.log

@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.ANNOTATION_CLASS,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class LocalLogAnnoTag(val value: String) {
}
