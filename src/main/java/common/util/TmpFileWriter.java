package common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/**
 * A writer on a new temporary file, in a given encoding.
 */
public class TmpFileWriter extends PrintWriter {

    private final String m_sPath;
    private final String m_sEncoding;

    /** A new temporary file whose name starts with the prefix (at least three characters are used). */
    public TmpFileWriter(String prefix, String encoding) throws IOException {
        this(File.createTempFile((prefix + "___").replaceAll("[^A-Za-z0-9_.-]", "_"), ".tmp"), encoding);
    }

    private TmpFileWriter(File file, String encoding) throws IOException {
        super(new OutputStreamWriter(new FileOutputStream(file), encoding));
        m_sPath = file.getPath();
        m_sEncoding = encoding;
    }

    public String getPath() {
        return m_sPath;
    }

    public String getEncoding() {
        return m_sEncoding;
    }
}
