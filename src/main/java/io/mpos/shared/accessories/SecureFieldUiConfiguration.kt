/*
 * Holds stroke colour, width, corner radius and per-side padding for a secure field's UI.
 */
package io.mpos.shared.accessories

data class SecureFieldUiConfiguration(
    val strokeColor: String,
    val strokeWidth: Int,
    val cornerRadius: Int,
    val paddingLeft: Int,
    val paddingRight: Int,
    val paddingTop: Int,
    val paddingBottom: Int
)
