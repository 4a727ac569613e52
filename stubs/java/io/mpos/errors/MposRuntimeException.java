package io.mpos.errors;

/** Stand-in for the payworks SDK (io.mpos, on no registry): an SDK error of one ErrorType, thrown unchecked. */
public class MposRuntimeException extends RuntimeException {

    public MposRuntimeException(ErrorType errorType, String message) {
        super(errorType + ": " + message);
    }
}
