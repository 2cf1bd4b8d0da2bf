/*
 * Deletes files under a path using an explicit queue instead of recursion: it pops from the head,
 * appends a directory's children at the tail, and deletes each regular file it meets.
 */
package norrotec.com.imachinetool.tools;

import java.io.File;
import java.util.Collections;
import java.util.LinkedList;

/**
 * 跟文件相关方法
 */

public class FileUtil
{
	/*
	* 如果任意传进一个文件，则一直递归删除知道完成为止
	* 如果是一个文件，则会直接删除
	* */
	public static void deleteRecursively(File path)
	{
		if (path != null && path.exists())
		{
			LinkedList<File> candidates = new LinkedList<>();
			candidates.add(path);
			while (candidates.size() > 0)
			{
				File candidate = candidates.pop();
				if (candidate.isFile()) candidate.delete();
				else
				{
					File[] subs = candidate.listFiles();
					if (subs != null)
						Collections.addAll(candidates, subs);
				}
			}
		}
	}
}
