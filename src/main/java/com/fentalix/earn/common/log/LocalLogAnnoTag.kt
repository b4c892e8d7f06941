/*
 * Marks annotations, classes, functions and property accessors with a log tag string that stays
 * readable through reflection at runtime.
 */
package com.fentalix.earn.common.log

/**
 * 本地日志标记注解，value 为日志标签
 */
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class LocalLogAnnoTag(val value: String)
