package common.util;

import common.context.AustinContext;
import common.error.AustinException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipOutputStream;

/**
 * A zip archive built in memory. Closing it publishes it in the document store as
 * PUBLISH_FOLDER + its file name. Documents hold text, so the archive's bytes are stored as the
 * characters of the same codes (ISO-8859-1).
 */
public class AustinZipArchive {

    private static final String PUBLISH_FOLDER = "/public_html/tmp_files/";

    private final String m_sArchiveFileName;
    private final ByteArrayOutputStream m_bytes = new ByteArrayOutputStream();
    private final ZipOutputStream m_zip = new ZipOutputStream(m_bytes);

    public AustinZipArchive(String archiveFileName) {
        m_sArchiveFileName = archiveFileName;
    }

    public String getArchiveFileName() {
        return m_sArchiveFileName;
    }

    /** Finishes the archive and stores it, replacing a document at the same path. */
    public void closeArchive(AustinContext ctx) {
        String content;
        try {
            m_zip.close();
            content = new String(m_bytes.toByteArray(), "ISO-8859-1");
        } catch (IOException e) {
            throw new AustinException("Failed to close the archive " + m_sArchiveFileName + ".", e);
        }
        ctx.getDocStoreMgr().create(PUBLISH_FOLDER + m_sArchiveFileName, true)
            .setContent(content);
    }
}
