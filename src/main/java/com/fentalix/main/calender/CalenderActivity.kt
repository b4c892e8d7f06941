/*
 * Hosts a CalenderFragment in the fragment_calender container of activity_calender.
 */
package com.fentalix.main.calender

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.android.mobi.R

class CalenderActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calender)
        // After recreation the fragment manager restores the existing fragment, so adding again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_calender,CalenderFragment()).commit()
        }
    }
}
