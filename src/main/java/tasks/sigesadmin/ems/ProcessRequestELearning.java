/*
 * Servlet that builds an e-learning export XML by calling the application's own DIFTasks service
 * over HTTP and relaying the result. Each request loads _US_, _PW_, _ST_ and enc into instance
 * fields. getServiceData then fetches one stage, or merges stages 1 to 3 into a single tree, and
 * sendDataElement writes the root element in the chosen charset. These parameters live in fields
 * of the single servlet instance, so service is synchronized to keep concurrent requests from
 * mixing each other's values.
 */
package tasks.sigesadmin.ems;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.axis.utils.XMLUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import util.io.StreamUtil;
import util.xml.XMLUtil;

public class ProcessRequestELearning extends HttpServlet
{

    private static final long serialVersionUID = -5503238699138862174L;

    /**
     * Used both to URL-encode the parameters and as the response charset when enc is absent.
     */
    private static final String DEFAULT_ENCODING = "UTF-8";

    private String userName;

    private String password;

    private String stage;

    private String encoding;

    public Document getDocument(String serviceId, HttpServletRequest request) throws IOException, SAXException,
            ParserConfigurationException
    {
        // The target is this request's URL cut just before its last IMSProcess, so a call to
        // /app/IMSProcess reaches /app/DIFTasks?... instead. If IMSProcess is absent, lastIndexOf
        // returns -1 and substring throws.
        String url = request.getRequestURL().substring(0, request.getRequestURL().lastIndexOf("IMSProcess")) + serviceId;

        URL connURL = new URL(url);

        HttpURLConnection conn = (HttpURLConnection) connURL.openConnection();
        // The whole body is read into a string and then parsed. Network and parse failures
        // propagate to getServiceData.
        String content = StreamUtil.readStream((InputStream) conn.getContent());
        conn.connect();
        Document document = XMLUtil.readDocument(new StringReader(content));
        return document;
    }

    public String getEncoding()
    {
        return encoding;
    }

    public void setEncoding(String encoding)
    {
        this.encoding = encoding;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public Document getServiceData(HttpServletRequest request, HttpServletResponse response)
    {
        Document doc = null;
        String serviceId = null;
        try
        {
            // Starts from a fresh empty document. Fetched nodes are cloned and adopted into it, so
            // the result does not depend on the fetched documents.
            doc = XMLUtils.newDocument();
            if (getStage() != null)// stage specified, just broadcast the data
            {
                // With an explicit stage, only that stage is fetched, and its first element under
                // Output becomes the root unchanged.
                serviceId = "DIFTasks?_DEBUG_&_AP_=3&_MD_=1&_SR_=ELMIG&_ST_="
                        + encodeParameter(getStage())
                        + "&_US_="
                        + encodeParameter(getUserName())
                        + "&_PW_="
                        + encodeParameter(getPassword())
                        + "&"
                        + "_OFORMAT_"
                        + "="
                        + "XML";
                Element dataElement = XMLUtil.getNodeElement(getDocument(serviceId, request), "//Output/*");
                Node node = doc.adoptNode(dataElement.cloneNode(true));
                doc.appendChild(node);
            }
            else
            // compose the original file
            {
                // stageNumber++ yields 1, 2 and 3 across the three calls below, fetched in that
                // order.
                int stageNumber = 1;
                serviceId = "DIFTasks?_DEBUG_&_AP_=3&_MD_=1&_SR_=ELMIG&_ST_="
                        + (stageNumber++)
                        + "&_US_="
                        + encodeParameter(getUserName())
                        + "&_PW_="
                        + encodeParameter(getPassword())
                        + "&"
                        + "_OFORMAT_"
                        + "="
                        + "XML";
                Document person = getDocument(serviceId, request);
                Element dataElement = XMLUtil.getNodeElement(person, "//Output/*");
                serviceId = "DIFTasks?_DEBUG_&_AP_=3&_MD_=1&_SR_=ELMIG&_ST_="
                        + (stageNumber++)
                        + "&_US_="
                        + encodeParameter(getUserName())
                        + "&_PW_="
                        + encodeParameter(getPassword())
                        + "&"
                        + "_OFORMAT_"
                        + "="
                        + "XML";
                Document disciplinas = getDocument(serviceId, request);
                Element disciplinasDataElement = XMLUtil.getNodeElement(disciplinas, "//Output/*");
                serviceId = "DIFTasks?_DEBUG_&_AP_=3&_MD_=1&_SR_=ELMIG&_ST_="
                        + (stageNumber++)
                        + "&_US_="
                        + encodeParameter(getUserName())
                        + "&_PW_="
                        + encodeParameter(getPassword())
                        + "&"
                        + "_OFORMAT_"
                        + "="
                        + "XML";
                Document membership = getDocument(serviceId, request);
                Element membershipDataElement = XMLUtil.getNodeElement(membership, "//Output/*");
                // Stage 1's data element becomes the root. Only the children of the stage 2 and 3
                // elements are appended under it, so their own wrapper elements are dropped.
                Node enterpriseNode = doc.adoptNode(dataElement.cloneNode(true));
                importNodes(doc, disciplinasDataElement, enterpriseNode);
                importNodes(doc, membershipDataElement, enterpriseNode);
                doc.appendChild(enterpriseNode);
            }// end stage specified if block
        } // end try
        catch (Exception e)
        {
            // Any exception from fetching or merging is printed and turned into a null result,
            // which service then reports as HTTP 500.
            e.printStackTrace();
            doc = null;// the generation of the document failed, return null
        }
        return doc;
    }

    public String getStage()
    {
        return stage;
    }

    public void setStage(String stage)
    {
        this.stage = stage;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }
    
    private static String encodeParameter(String value) throws UnsupportedEncodingException
    {
        // String.valueOf turns a null value into the text null, so a missing _US_ or _PW_ is sent
        // as the literal null.
        return URLEncoder.encode(String.valueOf(value), DEFAULT_ENCODING);
    }

    private void importNodes(Document doc, Element element, Node enterpriseNode)
    {
        // Copies every child node except those named properties; text and whitespace nodes are
        // copied too.
        NodeList list = element.getChildNodes();
        for (int i = 0; i < list.getLength(); i++)
        {
            Node item = list.item(i);
            if (item.getNodeName().equals("properties"))
            {
                continue;
            }
            // Cloning before adoptNode leaves the fetched source document unchanged.
            Node childNode = doc.adoptNode(list.item(i).cloneNode(true));
            enterpriseNode.appendChild(childNode);
        }
    }

    public void loadParameters(HttpServletRequest request)
    {
        // All four fields are overwritten on each request, so a parameter absent now becomes null
        // instead of keeping the previous request's value.
        setPassword(request.getParameter("_PW_"));
        setUserName(request.getParameter("_US_"));
        setStage(request.getParameter("_ST_"));
        setEncoding(request.getParameter("enc"));
    }

    public void sendDataElement(HttpServletRequest request, HttpServletResponse response, Element dataElement)
            throws IOException
    {
            // The enc parameter sets both the declared charset and the serialization encoding;
            // without it, UTF-8 is used for both.
            if (encoding != null)
            {
                //Encoding explicitado
                response.setContentType("text;charset=" + encoding);

            }
            else
            {
                response.setContentType("text;charset=" + DEFAULT_ENCODING);
            }
            // Tells clients and proxies not to reuse an earlier export response.
            response.setHeader("Cache-Control", "no-cache");
            PrintWriter out = response.getWriter();
            if (encoding != null)
            {
                out.println(XMLUtil.toString(dataElement, encoding));
            }
            else
            {
            out.println(XMLUtil.toString(dataElement, DEFAULT_ENCODING));
            }
        out.close();
    }

    protected synchronized void service(HttpServletRequest request, HttpServletResponse response) throws ServletException,
            IOException
    {
        //Obter Parâmetros
        loadParameters(request);
        Document doc = getServiceData(request, response);
        try
        {
            // When getServiceData returned null, this line throws NullPointerException, which the
            // catch below turns into a 500.
            Element dataElement = doc.getDocumentElement();
            sendDataElement(request, response, dataElement);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // An error status can only be sent before the response is committed; after that, the
            // failure is only logged.
            if (!response.isCommitted())
            {
                response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }
        }

    }
}
