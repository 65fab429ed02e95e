// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout activity_scanner.
package kotlinx.android.synthetic.main.activity_scanner

import android.app.Activity
import com.galvebex.mobile.R
import me.dm7.barcodescanner.zxing.ZXingScannerView

val Activity.vScanner get() = findViewById<ZXingScannerView>(R.id.vScanner)
