package app.download2

import app.download3.requestPermissions
import com.valrovo.video.downloader.expHome.ExpHome
import com.valrovo.video.downloader.whatsapp.activity.Whatsapp

class WhatsappTask(
    private val home: ExpHome,
) : suspend () -> Unit {
    /**
     * Each call hands a new Whatsapp instance to requestPermissions.
     */
    override suspend operator fun invoke() {
        val whatsAppStatus = Whatsapp()
        requestPermissions(home, whatsAppStatus)
    }
}
