/*
 * Stand-in for the CheckedException of the corenut commons library, which no registry serves: a
 * checked exception carrying an Enum error code, whose message is the code's @ErrorCode comment.
 */
package org.mangocube.corenut.commons.exception;

import java.text.MessageFormat;

/**
 * Checked exception carrying an Enum error code; message parameters fill the comment's {0}, {1}...
 */
public class CheckedException extends Exception {

    private final Enum<?> errorCode;

    public CheckedException(final Enum<?> errorCode) {
        this(errorCode, null, new Object[0]);
    }

    public CheckedException(final Enum<?> errorCode, final Object... para) {
        this(errorCode, null, para);
    }

    public CheckedException(final Enum<?> errorCode, final Throwable throwable) {
        this(errorCode, throwable, new Object[0]);
    }

    public CheckedException(final Enum<?> errorCode, final Throwable throwable, final Object... para) {
        super(MessageFormat.format(comment(errorCode), para), throwable);
        this.errorCode = errorCode;
    }

    public Enum<?> getErrorCode() {
        return errorCode;
    }

    private static String comment(final Enum<?> errorCode) {
        try {
            ErrorCode annotation = errorCode.getDeclaringClass().getField(errorCode.name())
                    .getAnnotation(ErrorCode.class);
            return annotation == null ? errorCode.name() : annotation.comment();
        } catch (NoSuchFieldException e) {
            return errorCode.name();
        }
    }
}
