/*
 * Holds optional camera settings and turns each into display text, giving a dash whenever that
 * field is null.
 */
package com.brateza.hdwallpapers.pojoclasses

data class Exif (
    val make:String?,
    val model:String?,
    val exposure_time:String?,
    val aperture:String?,
    val focal_length:String?,
    val iso:String?
){

    fun getExposureTime():String{
        // Appends an s unit, so 0.5 becomes 0.5s.
        return exposure_time?.let {
            "$it" +"s"
        } ?:run{
            "-"
        }
    }

    fun getApertureData():String{
        // Prefixes the value with ƒ/, so 2.8 becomes ƒ/2.8.
        return aperture?.let {
            "\u0192/$it"
        }?:run{
            "-"
        }
    }

    fun getMakeData():String{
        // Passes the value through unchanged, and only null becomes a dash, so an empty string
        // stays empty.
        return make?.let {
            it
        }?:run{
            "-"
        }
    }

    fun getModelData():String{
        return model?.let {
            it
        }?:run{
            "-"
        }
    }

    fun getFocalLength():String{
        return focal_length?.let {
            it
        }?:run{
            "-"
        }
    }

    fun getISO():String{
        return iso?.let {
            it
        }?:run{
            "-"
        }
    }
}
