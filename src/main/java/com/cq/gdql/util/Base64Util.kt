package com.cq.gdql.util

import android.util.Base64
import java.io.File

object Base64Util {

    /** The file's bytes as Base64 text, as the OCR requests send pictures. */
    fun base64(path: String): String = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
}
