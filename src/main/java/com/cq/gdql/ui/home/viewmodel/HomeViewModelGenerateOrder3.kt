/*
 * A callback that takes no arguments; its invoke does nothing and returns Unit.
 */
package com.cq.gdql.ui.home.viewmodel

internal class HomeViewModelGenerateOrder3 : Function0<Unit> {
    override fun invoke() {
    }
}
