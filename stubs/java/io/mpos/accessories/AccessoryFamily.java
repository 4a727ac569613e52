package io.mpos.accessories;

/** Stand-in for the payworks SDK (io.mpos, on no registry): the kind of card reader. */
public enum AccessoryFamily {
    MIURA_MPI
}
