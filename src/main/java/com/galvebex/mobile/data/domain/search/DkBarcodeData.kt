package com.galvebex.mobile.data.domain.search

import com.google.zxing.BarcodeFormat

/** Class to encapsulate retrieval of part info from barcode scanner input string  */
class DkBarcodeData(data: String, format: BarcodeFormat) {

  // PROPERTIES
  // ----------
  var quantity: Int? = null

  var partId: String? = null

  var mfPn: String? = null

  var isValid = false

  // Field delimiters used in 2D barcode data:
  //   0x1D   Group separator. Sometimes represented by 'GS'.
  //   0x1E   Record separator. Sometimes represented by ^ or 'RS'.
  //   0x04   End of transmission. Sometimes represented by 'ET'.
  private val recSep = 0x1d.toByte()
  private val grpSep = 0x1e.toByte()
  private val eot = 0x04.toByte()

  /** Constructs an object that performs parsing, using a string of barcode encoded data. */
  init {
    when (format) {
      BarcodeFormat.CODE_128 -> parse128Code(data)
      BarcodeFormat.QR_CODE,
      BarcodeFormat.DATA_MATRIX,
      BarcodeFormat.PDF_417 -> parse2dFormat(data)
      else -> initAsInvalid()
    }
  }

  // **  1D Barcodes  **
  // Parses results from 1D barcode scan -- assumes that only quantity and part are valid
  private fun parse128Code(data: String) {
    // Code 128 data must be exactly 22 chars: chars 0-6 hold the part id and chars 7-15 the
    // quantity. Chars 16-21 are ignored.
    if (22 == data.length) {
      val partAsString: String = data.substring(0, 7)
      val dkQtyAsString: String = data.substring(7, 16)
      // Leading zeros are stripped, so "0001234" becomes "1234" and an all-zero part becomes an
      // empty string.
      partId = "^0*".toRegex().replaceFirst(partAsString, "")
      try {
        quantity = Integer.parseInt(dkQtyAsString)
        isValid = true
      } catch (e: Exception) {
        // A non-numeric quantity also clears partId, so the scan yields nothing.
        initAsInvalid()
      }
    } else initAsInvalid()
  }

  // **  2D Barcodes  **
  // Parses results from 2D barcode scan -- reads quantity, manufacturer part number and part id
  private fun parse2dFormat(data: String) {
    // Any of the three delimiters ends a field. Empty fields match no prefix and are skipped.
    val fields: List<String> =
        data.split("" + recSep.toChar(), "" + grpSep.toChar(), "" + eot.toChar())
    for (field in fields) {
      // Separate out the leading letter
      val pos0: Char? = if (field.isNotEmpty()) field[0] else null

      // 1-char prefix K, P, or Q
      when (pos0) {
        'P', 'K' -> {}
        'Q' -> {
          // A bad Q value stops parsing at once, and isValid stays false.
          quantity = try {
            field.substring(1).toInt()
          } catch (nfe: NumberFormatException) {
            initAsInvalid()
            return
          }
        }
      }

      // 2-char prefix; 1P is the manufacturer part number
      val pos01 = if (field.length > 1) field.substring(0..1) else null
      // Every field is checked against the 1-, 2- and 3-char prefixes. A later matching field
      // overwrites an earlier value.
      when (pos01) {
        "1P" -> {
          val partNum: String =
              field.substring(2).replaceFirst("^0*".toRegex(), "") // Remove leading 0s
          mfPn = partNum
        }
        "1K", "2L", "4L" -> {}
      }

      // 3-char prefix; 12Z is the part id
      val pos012 = if (field.length > 2) field.substring(0..2) else null
      when (pos012) {
        "12Z" -> {
          val dkPn: String =
              field.substring(3).replaceFirst("^0*".toRegex(), "") // Remove leading 0s
          partId = dkPn
        }
        "10K", "11K", "11Z", "13Z" -> {}
      }
    }
    // Quantity is not required. Either a part id or a manufacturer part number is enough.
    isValid = partId.isNullOrBlank().not() || mfPn.isNullOrBlank().not()
  }

  // Helper method used by both Parse methods if barcode needs to be labeled invalid
  private fun initAsInvalid() {
    isValid = false
    partId = null
    quantity = null
  }
}
