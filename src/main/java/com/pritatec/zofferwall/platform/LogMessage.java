/*
 * Pairs a log message with the stack frame that logged it and renders them as one line.
 */
package com.pritatec.zofferwall.platform;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogMessage {
    public final String message;
    public final StackTraceElement element;

    public LogMessage(@Nullable String message, @NonNull StackTraceElement element) {
        this.message = message;
        this.element = element;
    }

    @NonNull
    public String describe() {
        final String className = element != null ? element.getClassName() : "UnknownClass";
        final String methodName = element != null ? element.getMethodName() : "unknownMethod";
        final int line = element != null ? element.getLineNumber() : -1;
        final String editedMessage = (message == null || message.isEmpty()) ? "" : " :: " + message;
        return className + "." + methodName + "()" + " (line:" + line + ")" + editedMessage;
    }
}
