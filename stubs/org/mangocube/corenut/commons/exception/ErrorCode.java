/*
 * Stand-in for the ErrorCode annotation of the corenut commons library, which no registry serves:
 * it marks an error-code enum constant with its message.
 */
package org.mangocube.corenut.commons.exception;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The message of an error-code enum constant.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ErrorCode {

    String comment();
}
