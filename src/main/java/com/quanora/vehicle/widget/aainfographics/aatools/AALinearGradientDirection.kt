package com.quanora.vehicle.widget.aainfographics.aatools

/**
 * Each value names the end the gradient runs towards; it starts from the opposite side.
 */
enum class AALinearGradientDirection {
    ToTop, //down to up
    ToBottom, //up to down
    ToLeft, //right to left
    ToRight, //left to right
    ToTopLeft, //down_right to up_left
    ToTopRight, //down_left to up_right
    ToBottomLeft, //up_right to down_left
    ToBottomRight //up_left to down_right
}
