/*
 * Finds removable volumes the app can write to by crossing two sources: the output of the mount
 * command, filtered to vfat and exfat lines, and the dev_mount entries of a vold fstab file. A
 * path counts only if both sources list it, it exists, is readable and writable, and differs from
 * the primary external storage path. getStorageStats separately reports free and total bytes for
 * any path through StatFs.
 */
package com.brivanix.kuaiya.paintpad.util;

import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MountPointHelper
{

    private static final String TAG = "DmMountPointHelper";

    /**
     * Index of the mount point field in a whitespace-split dev_mount line.
     */
    private static final int VOLD_FSTAB_DEV_MOUNT = 2;

    /**
     * The nested loops intersect the two lists; duplicates collapse in the HashSet, whose
     * iteration order is unspecified, and if either source yields nothing the result is empty.
     */
    public static Set<String> findWritableMountPoints()
    {
        String defaultMountPoint = Environment.getExternalStorageDirectory().getPath();
        List<String> vfatMountPoints = readVfatMountPoints();
        List<String> fstabMountPoints = readFstabMountPoints();
        Set<String> result = new HashSet<String>();
        for (String vfatpoint : vfatMountPoints)
        {
            for (String fstabpoint : fstabMountPoints)
            {
                if (vfatpoint.equals(fstabpoint))
                {
                    File file = new File(vfatpoint);
                    if (file.exists() && file.canRead() && file.canWrite())
                    {
                        if (!vfatpoint.equals(defaultMountPoint))
                        {
                            result.add(vfatpoint);
                        }
                    }
                }
            }
        }

        for (String m : result)
        {
            Log.e(TAG, "mount point:" + m);
        }

        return result;
    }

    public static StorageStats getStorageStats(String path)
    {
        // The int block values are held in long variables, so the multiplication is done in long
        // and sizes past 2 GB do not overflow.
        StatFs stat = new StatFs(path);
        StorageStats stats = new StorageStats();
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        long availableBlocks = stat.getAvailableBlocks();
        stats.availableBytes = availableBlocks * blockSize;
        stats.totalBytes = totalBlocks * blockSize;
        return stats;
    }

    /**
     * Runs mount with stderr merged into stdout, and reads its whole output only after the process
     * has exited; any exception is logged and parsing continues on whatever text was collected,
     * possibly none.
     */
    private static List<String> readVfatMountPoints()
    {
        List<String> mountPoints = new ArrayList<String>();
        String out = "";
        String command = "mount";
        Process process = null;
        InputStream is = null;
        try
        {
            process = new ProcessBuilder().command(command).redirectErrorStream(true)
                    .start();
            process.waitFor();
            is = process.getInputStream();
            byte[] tmpbuf = new byte[1024];
            int len;
            while ((len = is.read(tmpbuf)) != -1)
            {
                out += new String(tmpbuf, 0, len);
            }
        } catch (Exception e)
        {
            Log.d(TAG, e.getMessage());
        } finally
        {
            if (is != null)
            {
                try
                {
                    is.close();
                } catch (IOException e)
                {
                }
            }
        }
        String[] lines = out.split("\n");
        for (int i = 0; i < lines.length; i++)
        {
            // A line qualifies if vfat or exfat appears anywhere in it, and its second field is
            // taken as the mount point, e.g. "/dev/x /mnt/ext vfat rw" gives "/mnt/ext".
            if (lines[i].contains("vfat") || lines[i].contains("exfat"))
            {
                // Splits on single whitespace characters, so repeated spaces produce empty fields
                // and shift the indices.
                String[] fields = lines[i].split("\\s");
                if (fields.length > 1)
                {
                    if (fields[1] != null)
                    {
                        mountPoints.add(fields[1]);
                    }
                }
            }
        }
        return mountPoints;
    }

    /**
     * Reads internal_sd.fstab when present, otherwise vold.fstab; with neither file the list is
     * empty.
     */
    private static List<String> readFstabMountPoints()
    {
        List<String> mountPoints = new ArrayList<String>();
        File voldfile = new File("/system/etc/internal_sd.fstab");
        if (!voldfile.exists())
        {
            voldfile = new File("/system/etc/vold.fstab");
        }
        StringBuilder builder = new StringBuilder();

        if (voldfile.exists())
        {
            FileInputStream fstream = null;
            DataInputStream in = null;
            try
            {
                fstream = new FileInputStream(voldfile.toString());
                in = new DataInputStream(fstream);
                BufferedReader br = new BufferedReader(new InputStreamReader(in));
                String inputLine;
                while ((inputLine = br.readLine()) != null)
                {
                    builder.append(inputLine + "\n");
                }
            } catch (Exception e)
            {
                Log.d(TAG, e.getMessage());
            } finally
            {
                if (in != null)
                {
                    try
                    {
                        in.close();
                    } catch (IOException e)
                    {
                    }
                }
                if (fstream != null)
                {
                    try
                    {
                        fstream.close();
                    } catch (IOException e)
                    {
                    }
                }
            }

            if (builder.toString() != null)
            {
                String[] lines = builder.toString().split("\n");
                for (int i = 0; i < lines.length; i++)
                {
                    if (lines[i] == null)
                    {
                        continue;
                    }
                    // Trimming first means indented lines starting with # are skipped as comments
                    // too.
                    String line = lines[i].trim();
                    if (line.startsWith("#"))
                    {
                        continue;
                    }
                    // The third field is the mount point, cut at its first colon, e.g. "dev_mount
                    // sd /mnt/ext:5 auto" gives "/mnt/ext".
                    if (line.contains("dev_mount"))
                    {
                        String[] fields = line.split("\\s");
                        if (fields.length > 2 && fields[VOLD_FSTAB_DEV_MOUNT] != null)
                        {
                            String mount = fields[VOLD_FSTAB_DEV_MOUNT];
                            int pos = mount.indexOf(':');
                            if (pos != -1)
                            {
                                mount = mount.substring(0, pos);
                            }
                            mountPoints.add(mount);
                        }
                    }
                }
            }
        }

        return mountPoints;
    }

    /**
     * Byte counts filled by getStorageStats; available counts only the blocks open to
     * applications.
     */
    public static class StorageStats
    {
        public long availableBytes;
        public long totalBytes;

    }

}
