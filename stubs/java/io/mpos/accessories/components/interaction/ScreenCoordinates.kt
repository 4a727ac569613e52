package io.mpos.accessories.components.interaction

/**
 * Stand-in for the payworks SDK (io.mpos, on no registry): where a secure input field lies on the
 * screen, in pixels.
 */
data class ScreenCoordinates(val x: Int, val y: Int, val width: Int, val height: Int)
