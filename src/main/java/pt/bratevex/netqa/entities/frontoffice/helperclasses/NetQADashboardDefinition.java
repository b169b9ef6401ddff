/*
 * Models a dashboard layout as an ordered list of lines, each holding indicators in insertion
 * order. Callers add indicators by one-based line index through the outer addIndicator, which
 * first creates any missing lines up to that index, numbering them from 1. Each Line flags the
 * first indicator it received as first in line. The getters hand back the internal lists
 * themselves, so changes made through them alter the definition.
 */
package pt.bratevex.netqa.entities.frontoffice.helperclasses;

import java.util.ArrayList;
import java.util.List;

public class NetQADashboardDefinition
{
	public class Indicator
	{
		private String	areaID;
		private String	indicatorID;
		private Boolean	isfirstInLine	= false;
		private String	title;

		public Indicator(String areaID,String indicatorID,String title)
		{
			this.areaID = areaID;
			this.indicatorID = indicatorID;
			this.title = title;
		}

		/**
		 * @return the areaID
		 */
		public String getAreaID()
		{
			return areaID;
		}

		/**
		 * Removes the dots from both parts before joining them; for example, area 1.2 and
		 * indicator 3.4 give 12_34.
		 */
		public String getId()
		{
			return areaID.replace(".","") + "_" + indicatorID.replace(".","");
		}

		/**
		 * @return the indicatorID
		 */
		public String getIndicatorID()
		{
			return indicatorID;
		}

		/**
		 * @return the isfirstInLine
		 */
		public Boolean getIsfirstInLine()
		{
			return isfirstInLine;
		}

		/**
		 * @return the title
		 */
		public String getTitle()
		{
			return title;
		}

		/**
		 * @param isfirstInLine
		 *            the isfirstInLine to set
		 */
		public void setIsfirstInLine(Boolean isfirstInLine)
		{
			this.isfirstInLine = isfirstInLine;
		}

	}

	public class Line
	{
		private List<Indicator>	indicators		= new ArrayList<Indicator>();
		private Integer			lineNumber;

		public Line(Integer lineNumber)
		{
			this.lineNumber = lineNumber;
		}

		public void addIndicator(String areaID,String indicatorID,String title)
		{
			Indicator indicator = new Indicator(areaID,indicatorID,title);
			indicator.setIsfirstInLine(indicators.isEmpty());
			indicators.add(indicator);
		}

		public int getIndicatorCount()
		{
			return indicators.size();
		}

		/**
		 * @return the indicators
		 */
		public List<Indicator> getIndicators()
		{
			return indicators;
		}

		/**
		 * @return the lineNumber
		 */
		public Integer getLineNumber()
		{
			return lineNumber;
		}

	}

	private List<Line>	lines	= new ArrayList<Line>();

	public void addIndicator(int lineIndex,String areaID,String indicatorID,String title)
	{
		while (lineIndex > lines.size())
		{
			lines.add(new Line(lines.size() + 1));
		}

		lines.get(lineIndex - 1).addIndicator(areaID,indicatorID,title);
	}

	public Integer getLineCount()
	{
		return lines.size();
	}

	/**
	 * @return the lines
	 */
	public List<Line> getLines()
	{
		return lines;
	}

}
