/*
 * Repository with no members of its own beyond BaseRepository.
 */
package com.quanora.vehicle.ui.grade.repository

import com.quanora.vehicle.base.BaseRepository

class TIGCSRegradedRepository : BaseRepository() {
}
