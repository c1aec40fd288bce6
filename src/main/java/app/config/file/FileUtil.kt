/*
 * Reads and writes controller configuration XML files that map register addresses to integer
 * values. readConfig opens a file and hands it to readParseConfig. That method turns each
 * Config_<start> block's N#### children into absolute addresses. compareMaps picks the entries
 * that differ between two such maps. writeConfigFile turns the changed addresses back into N####
 * tags relative to each block's start address and passes them to serialize, which writes the XML
 * that readParseConfig reads.
 */
package app.config.file

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Xml
import androidx.core.content.FileProvider
import app.common.util.isEqualInt
import app.common.util.isEqualStr
import com.example.smartgencloud.entity.configRead
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.Writer
import java.text.DecimalFormat
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * 文本读写
 */
class FileUtil {

    //读取xml
    @Throws(IOException::class, XmlPullParserException::class)
    private fun readParseConfig(inputStream: InputStream): Map<String, Int> {
        // Keys are absolute addresses as decimal strings. A later tag with the same address
        // overwrites an earlier one.
        val hashMap = mutableMapOf<String, Int>()
        val xmlPullParser = Xml.newPullParser()
        xmlPullParser.setInput(inputStream, "UTF-8")
        var eventType = xmlPullParser.eventType
        // Zero means "not inside a Config_ block", so Controller, Info, Version and Config tags
        // are skipped. A Config_0 block also leaves offset at 0, so its children are skipped too.
        var offset = 0
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    if (xmlPullParser.name.startsWith("Config_")) {
                        // Inside Config_100, a child tag N0003 maps to 3 + 100 - 1 = 102.
                        offset = xmlPullParser.name.substringAfter("Config_").toInt()
                    } else if (offset > 0) {
                        // 地址 = 节点序号 + 起始地址 - 1
                        val add = xmlPullParser.name.substringAfter("N").toInt() + offset - 1
                        val attr = xmlPullParser.getAttributeValue(null, "Value")
                        hashMap["$add"] = attr.toInt()
                    }
                }
                XmlPullParser.END_TAG -> {
                    if (xmlPullParser.name.startsWith("Config_")) {
                        offset = 0
                    }
                }
            }
            // Text and whitespace events fall through the when unchanged, so the \r\n that
            // serialize writes is ignored.
            eventType = xmlPullParser.next()
        }
        return hashMap
    }

    //比较两个map，不同的值
    fun compareMaps(one: Map<String, Int>, two: Map<String, Int>, type: Int): Map<String, Int> {
        // Values always come from two. When type is 1, the result holds keys of two that are
        // absent from one, plus keys present in both whose values differ. For any other type, only
        // the absent keys are kept.
        val resultingMap = mutableMapOf<String, Int>()
        for (entry1 in one.entries) {
            for (entry2 in two.entries) {
                if (!one.containsKey(entry2.key)) {
                    resultingMap[entry2.key] = entry2.value
                } else {
                    if (entry1.key.isEqualStr(entry2.key) && type == 1 && !entry1.value.isEqualInt(entry2.value)) {
                        resultingMap[entry2.key] = entry2.value
                    }
                }
            }
        }

        return resultingMap
    }

    //写入配置
    fun writeConfigFile(conName: String, fileName: String, changeMap: Map<String, Int>, read: ArrayList<configRead>): Boolean {
        if (getConfigDir() != null) {
            // FileWriter truncates the file, so its old contents are replaced, not merged.
            val file = File(getConfigDir(), "$fileName.hgm")
            if (!file.exists()) file.createNewFile()

            val saveMap = mutableMapOf<String, ArrayList<Map<String, Int>>>()
            val format = DecimalFormat("0000")
            for (value in read) {
                val parentList = ArrayList<Map<String, Int>>()
                // This is an inclusive range, so datalen + 1 positions are checked per block.
                for (dataSize in 1..value.datalen.toInt() + 1) {
                    val add = value.startadd.toInt() + dataSize
                    for (changeI in changeMap) {
                        // A change key k matches when k + 1 == startadd + dataSize. Example:
                        // startadd 100 and key "102" match at dataSize 3, giving tag N0003. This
                        // is the inverse of readParseConfig's formula.
                        if ((changeI.key.toInt() + 1).isEqualInt(add)) {
                            val sonMap = mutableMapOf<String, Int>()
                            sonMap["N" + format.format(dataSize)] = changeI.value
                            parentList.add(sonMap)
                        }
                    }
                }
                // Every entry in read gets a block, even an empty one. Entries sharing a startadd
                // overwrite each other.
                saveMap[value.startadd] = parentList
            }

            val fileWriter = FileWriter(file)
            serialize(conName, fileWriter, saveMap)
            fileWriter.close()
            return true
        }
        return false
    }

    /**
     * Returns the directory if it exists or was just created, and null if mkdirs fails.
     */
    fun getConfigDir(): File? {
        // 根目录
        val dir = File("${Environment.getExternalStorageDirectory()}/ExampleCo/exampleapp/cfg")
        if (!dir.exists()) {
            if (dir.mkdirs()) return dir
        } else {
            return dir
        }
        return null
    }

    fun getUri(context: Context, authority: String, file: File): Uri {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                FileProvider.getUriForFile(context, authority, file)
            }
            else -> {
                Uri.fromFile(file)
            }
        }
    }

    fun readConfig(path: String): Map<String, Int> {
        // Throws FileNotFoundException if path does not exist.
        val inputStream = FileInputStream(path)
        // use closes the stream also when the file does not parse.
        return inputStream.use { readParseConfig(it) }
    }

    //写入xml
    @Throws(IOException::class, XmlPullParserException::class)
    fun serialize(conName: String, writer: Writer, map: Map<String, ArrayList<Map<String, Int>>>) {
        val serializer = XmlPullParserFactory.newInstance().newSerializer()
        serializer.setOutput(writer) //设置输出流
        serializer.startDocument("utf-8", true) //开始document
        serializer.text("\r\n")
        // Output layout: Controller holds Info, followed by Config with one Config_<key> block per
        // map key.
        serializer.startTag(null, "Controller")
        serializer.text("\r\n")
        serializer.startTag(null, "Info")
        serializer.text("\r\n")

        serializer.startTag(null, "Version")
        serializer.text("Cloud")
        serializer.endTag(null, "Version")
        serializer.text("\r\n")

        serializer.startTag(null, "ConName")
        serializer.text(conName)
        serializer.endTag(null, "ConName")
        serializer.text("\r\n")

        serializer.startTag(null, "IFWriteContrPassword")
        serializer.text("0")
        serializer.endTag(null, "IFWriteContrPassword")
        serializer.text("\r\n")

        serializer.endTag(null, "Info")
        serializer.text("\r\n")

        serializer.startTag(null, "Config") //生成开始节点
        serializer.text("\r\n")
        for (entry in map) {
            serializer.startTag(null, "Config_${entry.key}")
            serializer.text("\r\n")
            for (item in entry.value) {
                for (value in item.entries) {
                    serializer.startTag(null, value.key)
                    // Each change becomes an empty element carrying only a Value attribute. That
                    // is the only attribute readParseConfig reads.
                    serializer.attribute(null, "Value", "${value.value}")
                    serializer.endTag(null, value.key)
                    serializer.text("\r\n")
                }
            }
            serializer.endTag(null, "Config_${entry.key}")
            serializer.text("\r\n")
        }
        serializer.endTag(null, "Config")
        serializer.text("\r\n")
        serializer.endTag(null, "Controller")
        serializer.endDocument()
        // Flushes buffered output into the writer. Closing the writer is left to the caller.
        serializer.flush()
    }

}
