package io.mpos.errors;

/** Stand-in for the payworks SDK (io.mpos, on no registry): the kind of an SDK error. */
public enum ErrorType {
    INTERNAL_INCONSISTENCY
}
