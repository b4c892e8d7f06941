/*
 * A single shared instance holds two mutable fields that other code reads to decide whether ads
 * are ready.
 */
package com.android.support.rpc

import com.fentalix.core.config.scene.FunctionAdConfig

/**
 * The ad backend's config: slot ids (functionAdConfig) and switches (switchConfig). The backend
 * can't be reached here, so both stay as they start: no slot ids, no switches.
 */
class AdConfigManager {
    var functionAdConfig = FunctionAdConfig()
    var switchConfig: SwitchConfig? = null

    class SwitchConfig(private val switches: Map<Int, Int>) {
        /**
         * A missing index reads as 0. For example, switches {1 to 1} give getSwitch(2) == 0.
         */
        fun getSwitch(index: Int): Int = switches[index] ?: 0
    }

    companion object {
        private val INSTANCE = AdConfigManager()

        @JvmStatic
        fun getInstance(): AdConfigManager = INSTANCE
    }
}
