// Stand-in for the bubble-dialog library's Auto (see BubbleLayout.kt): automatic placement modes.
package com.quanora.vehicle.widget.bubblepopupwindow

enum class Auto { AROUND, UP_AND_DOWN, LEFT_AND_RIGHT }
