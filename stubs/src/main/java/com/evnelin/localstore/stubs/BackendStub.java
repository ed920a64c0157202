/*
 * Stand-in for the two services the LocalStore app talks to and that cannot be had:
 *  - its REST backend (MyClientRetrofit: base URL .../api/public/, paths in EndPointsApi), and
 *  - the QR chart service (MyClientRetrofitGoogle: GET /chart?chs=WxH&cht=qr&chl=TEXT, a PNG).
 * One small server on 127.0.0.1 (JDK HttpServer + Gson, zxing for the QR) that keeps users, staff
 * accounts, stores, products, categories, tables, table orders, sales and payments in memory for
 * as long as it runs. Roles and banners come from catalogo.json beside this class. Uploaded images
 * are kept in memory and served back under /img/NAME.
 * The app is pointed at it with -Dlocalstore.api.url=apiUrl() and -Dlocalstore.chart.url=chartUrl().
 */
package com.evnelin.localstore.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class BackendStub {

    private static final String API = "/api/public/";
    /** Days of the free trial a new store gets, and days the one-time promo adds. */
    private static final int DIAS_PRUEBA = 15;
    private static final int DIAS_PROMO = 30;
    /** Store fields the owner may change through updateDataStoreV4; the rest is the server's. */
    private static final String[] DATOS_EDITABLES = {"storeUrl", "storeName", "storeDescription",
            "direction", "whatsApp", "code", "country", "storeMenu", "simboloMoneda", "pedidosWp",
            "facebook", "instagram"};
    private static final Pattern DIAS_PLAN = Pattern.compile("(\\d+)\\s*d[ií]as", Pattern.CASE_INSENSITIVE);

    private interface Ruta {
        Object atender(Peticion p) throws IOException;
    }

    /** A parsed request: form, query and multipart text fields, uploaded files and the raw body. */
    private static final class Peticion {
        final Map<String, String> campos = new HashMap<>();
        final Map<String, Archivo> archivos = new HashMap<>();
        String cuerpo = "";
        String host;
    }

    private record Archivo(String nombre, byte[] datos) {
    }

    private record Binario(String tipo, byte[] datos) {
    }

    private final HttpServer server;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Ruta> rutas = new HashMap<>();
    private final JsonObject catalogo;
    private final Map<String, byte[]> imagenes = new HashMap<>();
    private int secuencia = 0;

    private final Map<Integer, JsonObject> usuarios = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> cuentas = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> tiendas = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> productos = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> categorias = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> mesas = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> pedidosMesa = new LinkedHashMap<>();
    private final Map<String, JsonObject> ventas = new LinkedHashMap<>();
    private final Map<String, JsonObject> pagos = new LinkedHashMap<>();

    private BackendStub(int port) throws IOException {
        try (InputStream in = BackendStub.class.getResourceAsStream("catalogo.json")) {
            catalogo = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : catalogo.getAsJsonArray("banners")) {
            guardarColor(e.getAsJsonObject(), 600, 200);
        }
        guardarColor(catalogo.getAsJsonObject("imagenPorDefecto"), 200, 200);

        rutas.put("Usuarios/signUp", this::signUp);
        rutas.put("Usuarios/saveUser", this::saveUser);
        rutas.put("Usuarios/signIn", this::signIn);
        rutas.put("Data/recuperarPass", this::recuperarPass);
        rutas.put("Usuarios/createStoreV2", this::createStore);
        rutas.put("Usuarios/saveDatosTiendaV2", this::saveDatosTienda);
        rutas.put("Usuarios/updateDataStoreV4", this::updateDataStore);
        rutas.put("Usuarios/updateStorePhoto", this::updateStorePhoto);
        rutas.put("Product/saveProduct", this::saveProduct);
        rutas.put("Product/listProduct", p -> lista(productos, delStore(p)));
        rutas.put("Product/updateProduct", this::updateProduct);
        rutas.put("Product/deleteProduct", this::deleteProduct);
        rutas.put("Product/savePhoto", this::savePhoto);
        rutas.put("Product/InsertTempImg", this::insertTempImg);
        rutas.put("Product/categorys", p -> listaCategorias(entero(p, "idStore")));
        rutas.put("Data/crearCategoria", this::crearCategoria);
        rutas.put("Product/updateCategoriaV2", this::updateCategoria);
        rutas.put("Product/deleteCategorys", this::deleteCategoria);
        rutas.put("Product/updateOrder", this::updateOrder);
        rutas.put("Data/getBanner", this::banners);
        rutas.put("Data/crearCuenta", this::crearCuenta);
        rutas.put("Data/getCuentas", p -> lista(cuentas, delStore(p)));
        rutas.put("Data/deleteCuenta", this::deleteCuenta);
        rutas.put("Data/uploadMesas", this::uploadMesas);
        rutas.put("Data/estadoMesa", this::estadoMesa);
        rutas.put("Data/updateMesa", this::updateMesa);
        rutas.put("Data/borrarPedido", this::borrarPedido);
        rutas.put("Data/getPedidosMesa", p -> lista(pedidosMesa, delStore(p).and(o -> num(o, "estado") == 1)));
        rutas.put("Data/terminarPedidos", this::terminarPedidos);
        rutas.put("Data/insertPedidos", this::insertPedidos);
        rutas.put("Data/updatePagosApp", this::updatePagos);
        rutas.put("Data/obtenerPromo", this::obtenerPromo);

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::atender);
        server.start();
    }

    /** Starts a stand-in on 127.0.0.1; port 0 picks a free one. */
    public static BackendStub start(int port) {
        try {
            return new BackendStub(port);
        } catch (IOException e) {
            throw new IllegalStateException("No se pudo iniciar el servidor: " + e.getMessage(), e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + port() + API;
    }

    public String chartUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static void main(String[] args) {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API:   " + stub.apiUrl());
        System.out.println("Chart: " + stub.chartUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void atender(HttpExchange ex) throws IOException {
        try {
            String ruta = ex.getRequestURI().getPath();
            int estado = 200;
            Object resultado;
            try {
                Peticion p = leer(ex);
                if (ruta.equals("/chart")) {
                    resultado = qr(p);
                } else if (ruta.startsWith("/img/") && imagenes.containsKey(ruta.substring(5))) {
                    resultado = new Binario(tipoImagen(ruta), imagenes.get(ruta.substring(5)));
                } else if (ruta.startsWith(API) && rutas.containsKey(ruta.substring(API.length()))) {
                    synchronized (this) {
                        resultado = rutas.get(ruta.substring(API.length())).atender(p);
                    }
                } else {
                    estado = 404;
                    resultado = respuesta(404, "Ruta no encontrada: " + ruta, null);
                }
            } catch (RuntimeException | WriterException e) {
                estado = 400;
                resultado = respuesta(400, "Solicitud invalida: " + e.getMessage(), null);
            }
            byte[] datos;
            if (resultado instanceof Binario b) {
                ex.getResponseHeaders().set("Content-Type", b.tipo());
                datos = b.datos();
            } else {
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                datos = gson.toJson((JsonElement) resultado).getBytes(StandardCharsets.UTF_8);
            }
            ex.sendResponseHeaders(estado, datos.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(datos);
            }
        } finally {
            ex.close();
        }
    }

    private Peticion leer(HttpExchange ex) throws IOException {
        Peticion p = new Peticion();
        String host = ex.getRequestHeaders().getFirst("Host");
        p.host = host != null ? host : "127.0.0.1:" + port();
        decodificar(ex.getRequestURI().getRawQuery(), p.campos);
        byte[] cuerpo = ex.getRequestBody().readAllBytes();
        String tipo = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (tipo.startsWith("application/x-www-form-urlencoded")) {
            decodificar(new String(cuerpo, StandardCharsets.UTF_8), p.campos);
        } else if (tipo.startsWith("multipart/form-data") && tipo.contains("boundary=")) {
            multipart(cuerpo, tipo.substring(tipo.indexOf("boundary=") + 9).replace("\"", ""), p);
        } else {
            p.cuerpo = new String(cuerpo, StandardCharsets.UTF_8);
        }
        return p;
    }

    private static void decodificar(String texto, Map<String, String> campos) {
        if (texto == null || texto.isEmpty()) return;
        for (String par : texto.split("&")) {
            int igual = par.indexOf('=');
            String nombre = igual < 0 ? par : par.substring(0, igual);
            String valor = igual < 0 ? "" : par.substring(igual + 1);
            campos.put(URLDecoder.decode(nombre, StandardCharsets.UTF_8), URLDecoder.decode(valor, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body: parts with a filename are files, the rest text fields. */
    private static void multipart(byte[] cuerpo, String boundary, Peticion p) {
        byte[] limite = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] finCabecera = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(cuerpo, limite, 0);
        while (pos >= 0) {
            int inicio = pos + limite.length;
            if (inicio + 1 >= cuerpo.length || (cuerpo[inicio] == '-' && cuerpo[inicio + 1] == '-')) break;
            inicio += 2;
            int cabecera = indexOf(cuerpo, finCabecera, inicio);
            int siguiente = cabecera < 0 ? -1 : indexOf(cuerpo, limite, cabecera + 4);
            if (siguiente < 0) throw new IllegalArgumentException("multipart incompleto");
            String cabeceras = new String(cuerpo, inicio, cabecera - inicio, StandardCharsets.UTF_8);
            byte[] contenido = Arrays.copyOfRange(cuerpo, cabecera + 4, siguiente - 2);
            String nombre = parametro(cabeceras, "name");
            String archivo = parametro(cabeceras, "filename");
            if (nombre != null) {
                if (archivo != null) {
                    p.archivos.put(nombre, new Archivo(archivo, contenido));
                } else {
                    p.campos.put(nombre, new String(contenido, StandardCharsets.UTF_8));
                }
            }
            pos = siguiente;
        }
    }

    private static String parametro(String cabeceras, String nombre) {
        Matcher m = Pattern.compile("[;\\s]" + nombre + "=\"([^\"]*)\"").matcher(cabeceras);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] datos, byte[] buscado, int desde) {
        for (int i = Math.max(desde, 0); i <= datos.length - buscado.length; i++) {
            int j = 0;
            while (j < buscado.length && datos[i + j] == buscado[j]) j++;
            if (j == buscado.length) return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- helpers

    private static String campo(Peticion p, String nombre) {
        String valor = p.campos.get(nombre);
        if (valor == null) throw new IllegalArgumentException("falta el campo " + nombre);
        return valor;
    }

    private static int entero(Peticion p, String nombre) {
        return Integer.parseInt(campo(p, nombre).trim());
    }

    private static JsonObject json(Peticion p) {
        return JsonParser.parseString(p.cuerpo).getAsJsonObject();
    }

    private static JsonArray jsonArray(Peticion p) {
        return JsonParser.parseString(p.cuerpo).getAsJsonArray();
    }

    private static String texto(JsonObject o, String clave) {
        return o.has(clave) && !o.get(clave).isJsonNull() ? o.get(clave).getAsString() : null;
    }

    private static int num(JsonObject o, String clave) {
        return o.has(clave) && !o.get(clave).isJsonNull() ? o.get(clave).getAsInt() : 0;
    }

    /** The shape of DefaultResponse: code, msg and a typed data. */
    private JsonObject respuesta(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data instanceof JsonElement e ? e : gson.toJsonTree(data));
        return o;
    }

    /** The shape of ResponseBean: code, msg, a text data and the stored object in response. */
    private static JsonObject bean(int code, String msg, String data, JsonElement response) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("data", data);
        if (response != null) o.add("response", response);
        return o;
    }

    private static Predicate<JsonObject> delStore(Peticion p) {
        int idStore = entero(p, "idStore");
        return o -> num(o, "idStore") == idStore;
    }

    private static JsonArray lista(Map<Integer, JsonObject> tabla, Predicate<JsonObject> filtro) {
        JsonArray a = new JsonArray();
        tabla.values().stream().filter(filtro).forEach(o -> a.add(o.deepCopy()));
        return a;
    }

    private JsonArray listaCategorias(int idStore) {
        JsonArray a = new JsonArray();
        categorias.values().stream().filter(c -> num(c, "idStore") == idStore)
                .sorted(Comparator.comparingInt((JsonObject c) -> num(c, "orden")).thenComparingInt(c -> num(c, "idCategoria")))
                .forEach(c -> a.add(c.deepCopy()));
        return a;
    }

    private JsonObject tiendaDe(int idUser) {
        return tiendas.values().stream().filter(t -> num(t, "idUser") == idUser).findFirst().orElse(null);
    }

    private boolean emailEnUso(String email, int idCuentaPropia) {
        return usuarios.values().stream().anyMatch(u -> email.equalsIgnoreCase(texto(u, "email")))
                || cuentas.values().stream().anyMatch(c -> num(c, "id") != idCuentaPropia && email.equalsIgnoreCase(texto(c, "email")));
    }

    private boolean urlEnUso(String url, int idTiendaPropia) {
        return tiendas.values().stream().anyMatch(t -> num(t, "id") != idTiendaPropia && url.equalsIgnoreCase(texto(t, "storeUrl")));
    }

    private JsonObject rol(int id) {
        for (JsonElement r : catalogo.getAsJsonArray("roles")) {
            if (num(r.getAsJsonObject(), "id") == id) return r.getAsJsonObject();
        }
        return null;
    }

    /** Pushes the expiry date of a store forward from today or from its current expiry, whichever is later. */
    private static LocalDate extender(JsonObject tienda, int dias) {
        LocalDate hoy = LocalDate.now();
        String actual = texto(tienda, "expirationDate");
        LocalDate base = actual != null && LocalDate.parse(actual).isAfter(hoy) ? LocalDate.parse(actual) : hoy;
        LocalDate vence = base.plusDays(dias);
        tienda.addProperty("expirationDate", vence.toString());
        return vence;
    }

    private String urlImagen(String host, String nombre) {
        return "http://" + host + "/img/" + nombre;
    }

    private String guardarImagen(String prefijo, Archivo archivo, String host) {
        String ext = archivo.nombre().contains(".") ? archivo.nombre().substring(archivo.nombre().lastIndexOf('.') + 1).toLowerCase() : "";
        if (!ext.matches("png|jpe?g|gif|webp")) ext = "jpg";
        String nombre = prefijo + "-" + (++secuencia) + "." + ext;
        imagenes.put(nombre, archivo.datos());
        return urlImagen(host, nombre);
    }

    private static String tipoImagen(String nombre) {
        String ext = nombre.substring(nombre.lastIndexOf('.') + 1);
        return switch (ext) {
            case "png", "gif", "webp" -> "image/" + ext;
            default -> "image/jpeg";
        };
    }

    /** A catalogue image: one solid colour, made once at start. */
    private void guardarColor(JsonObject imagen, int ancho, int alto) throws IOException {
        BufferedImage img = new BufferedImage(ancho, alto, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(texto(imagen, "color")).getRGB();
        for (int y = 0; y < alto; y++) {
            for (int x = 0; x < ancho; x++) img.setRGB(x, y, rgb);
        }
        imagenes.put(texto(imagen, "nombre"), png(img));
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- QR chart

    private Binario qr(Peticion p) throws WriterException, IOException {
        // Unlike the public chart service, which caps a chart at 1000 pixels a side and 300,000 in
        // all and reads error correction and margin from chld, this takes any chs size and ignores
        // chld, so zxing's defaults apply.
        if (!"qr".equals(p.campos.get("cht"))) throw new IllegalArgumentException("cht debe ser qr");
        String[] medida = campo(p, "chs").split("x");
        int ancho = Integer.parseInt(medida[0]);
        int alto = Integer.parseInt(medida[1]);
        BitMatrix matriz = new QRCodeWriter().encode(campo(p, "chl"), BarcodeFormat.QR_CODE, ancho, alto);
        BufferedImage img = new BufferedImage(matriz.getWidth(), matriz.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matriz.getHeight(); y++) {
            for (int x = 0; x < matriz.getWidth(); x++) {
                img.setRGB(x, y, matriz.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        return new Binario("image/png", png(img));
    }

    // ---------------------------------------------------------------- users and sign-in

    /** Creates an owner account (rol 1); returns 0 when the email is already taken. */
    private int crearUsuario(String nombre, String email, String pass, JsonObject datos) {
        if (email == null || email.isBlank() || pass == null || pass.isEmpty()) {
            throw new IllegalArgumentException("email y clave son obligatorios");
        }
        if (emailEnUso(email.trim(), 0)) return 0;
        JsonObject u = new JsonObject();
        int id = ++secuencia;
        u.addProperty("id", id);
        u.addProperty("userName", nombre);
        u.addProperty("email", email.trim());
        u.add("phoneNumber", datos.has("phoneNumber") ? datos.get("phoneNumber") : gson.toJsonTree(0));
        u.addProperty("country", texto(datos, "country"));
        u.addProperty("pass", pass);
        u.addProperty("rol", 1);
        usuarios.put(id, u);
        return id;
    }

    private Object signUp(Peticion p) {
        JsonObject u = json(p);
        int id = crearUsuario(texto(u, "userName"), texto(u, "email"), texto(u, "pass"), u);
        return id == 0 ? respuesta(201, "El email ya se encuentra registrado", 0)
                : respuesta(200, "Usuario registrado con exito", id);
    }

    private Object saveUser(Peticion p) {
        int id = crearUsuario(p.campos.get("userName"), campo(p, "email"), campo(p, "pass"), new JsonObject());
        return id == 0 ? bean(201, "El email ya se encuentra registrado", null, null)
                : bean(200, "Usuario registrado con exito", String.valueOf(id), null);
    }

    /** Owners sign in with their account; staff with the account the owner made (rol = its idRold). */
    private Object signIn(Peticion p) {
        String email = campo(p, "email").trim();
        String pass = campo(p, "pass");
        JsonObject user = usuarios.values().stream().filter(u -> email.equalsIgnoreCase(texto(u, "email"))).findFirst().orElse(null);
        JsonObject tienda;
        if (user != null) {
            if (!pass.equals(texto(user, "pass"))) return respuesta(201, "Clave incorrecta", null);
            user = user.deepCopy();
            tienda = tiendaDe(num(user, "id"));
        } else {
            JsonObject cuenta = cuentas.values().stream().filter(c -> email.equalsIgnoreCase(texto(c, "email"))).findFirst().orElse(null);
            if (cuenta == null) return respuesta(201, "El email no se encuentra registrado", null);
            if (!pass.equals(texto(cuenta, "pass"))) return respuesta(201, "Clave incorrecta", null);
            user = new JsonObject();
            user.addProperty("id", num(cuenta, "id"));
            user.addProperty("userName", texto(cuenta, "userName"));
            user.addProperty("email", texto(cuenta, "email"));
            user.addProperty("phoneNumber", 0);
            user.addProperty("pass", texto(cuenta, "pass"));
            user.addProperty("rol", num(cuenta, "idRold"));
            tienda = tiendas.get(num(cuenta, "idStore"));
        }
        if (tienda == null) return respuesta(201, "Aun no has registrado los datos de tu negocio", null);
        int idStore = num(tienda, "id");
        JsonObject data = new JsonObject();
        data.add("user", user);
        data.add("store", tienda.deepCopy());
        data.add("productos", lista(productos, o -> num(o, "idStore") == idStore));
        data.add("categorias", listaCategorias(idStore));
        data.add("mesas", lista(mesas, o -> num(o, "idStore") == idStore));
        data.add("roles", catalogo.getAsJsonArray("roles").deepCopy());
        return respuesta(200, "Bienvenido " + texto(user, "userName"), data);
    }

    private Object recuperarPass(Peticion p) {
        String email = campo(p, "email").trim();
        if (!emailEnUso(email, 0)) return bean(201, "El email no se encuentra registrado", null, null);
        return bean(200, "Te hemos enviado un correo a " + email + " con los pasos para recuperar tu clave", null, null);
    }

    // ---------------------------------------------------------------- stores

    /** A new store: server id, dates and trial; one store per owner and a unique URL. */
    private JsonObject nuevaTienda(JsonObject datos, int idUser, String host) {
        JsonObject t = datos.deepCopy();
        int id = ++secuencia;
        t.addProperty("id", id);
        t.addProperty("idUser", idUser);
        t.addProperty("fechaCreacion", LocalDate.now().toString());
        t.addProperty("expirationDate", LocalDate.now().plusDays(DIAS_PRUEBA).toString());
        t.addProperty("SubscriptionType", 1);
        t.addProperty("aplicoPromo", 0);
        if (texto(t, "storeImage") == null || texto(t, "storeImage").isBlank()) {
            t.addProperty("storeImage", urlImagen(host, texto(catalogo.getAsJsonObject("imagenPorDefecto"), "nombre")));
        }
        tiendas.put(id, t);
        return t;
    }

    private Object createStore(Peticion p) {
        JsonObject s = json(p);
        int idUser = num(s, "idUser");
        String url = texto(s, "storeUrl");
        if (url == null || url.isBlank()) throw new IllegalArgumentException("falta storeUrl");
        if (!usuarios.containsKey(idUser)) return respuesta(201, "El usuario no existe", 0);
        if (tiendaDe(idUser) != null) return respuesta(201, "Ya tienes un negocio registrado", 0);
        if (urlEnUso(url, 0)) return respuesta(201, "El identificador " + url + " ya esta en uso, elige otro", 0);
        return respuesta(200, "Negocio creado con exito", num(nuevaTienda(s, idUser, p.host), "id"));
    }

    private Object saveDatosTienda(Peticion p) {
        String email = campo(p, "email").trim();
        String url = campo(p, "url");
        JsonObject user = usuarios.values().stream().filter(u -> email.equalsIgnoreCase(texto(u, "email"))).findFirst().orElse(null);
        if (user == null) return bean(201, "El usuario no existe", null, null);
        if (tiendaDe(num(user, "id")) != null) return bean(201, "Ya tienes un negocio registrado", null, null);
        if (urlEnUso(url, 0)) return bean(201, "El identificador " + url + " ya esta en uso, elige otro", null, null);
        JsonObject s = new JsonObject();
        s.addProperty("storeName", p.campos.get("tienda"));
        s.addProperty("storeUrl", url);
        s.addProperty("storeDescription", p.campos.get("descripcion"));
        s.addProperty("direction", p.campos.get("direccion"));
        s.addProperty("whatsApp", p.campos.get("whatsApp"));
        s.addProperty("country", p.campos.get("pais"));
        s.addProperty("code", p.campos.get("code"));
        s.addProperty("storeImage", p.campos.get("storeImage"));
        JsonObject t = nuevaTienda(s, num(user, "id"), p.host);
        return bean(200, "Negocio creado con exito", String.valueOf(num(t, "id")), t.deepCopy());
    }

    /** Code 201 when the URL belongs to another store: data is then the store's current URL. */
    private Object updateDataStore(Peticion p) {
        JsonObject s = json(p);
        JsonObject t = tiendas.get(num(s, "id"));
        if (t == null) return bean(500, "El negocio no existe", null, null);
        String url = texto(s, "storeUrl");
        if (url != null && urlEnUso(url, num(t, "id"))) {
            return bean(201, "El identificador " + url + " ya esta en uso por otro negocio", texto(t, "storeUrl"), t.deepCopy());
        }
        for (String clave : DATOS_EDITABLES) {
            if (s.has(clave)) t.add(clave, s.get(clave));
        }
        return bean(200, "Datos actualizados con exito", texto(t, "storeUrl"), t.deepCopy());
    }

    private Object updateStorePhoto(Peticion p) {
        JsonObject t = tiendas.get(entero(p, "idStore"));
        Archivo archivo = p.archivos.get("tmp_name");
        if (t == null) return bean(500, "El negocio no existe", null, null);
        if (archivo == null) return bean(500, "No se recibio la imagen", null, null);
        String url = guardarImagen("tienda-" + num(t, "id"), archivo, p.host);
        t.addProperty("storeImage", url);
        return bean(200, "Imagen actualizada con exito", url, null);
    }

    // ---------------------------------------------------------------- payments and promo

    /** Records a purchase once and adds the plan's days ("30 dias" in its title) to the subscription. */
    private Object updatePagos(Peticion p) {
        JsonObject pago = json(p);
        String idPago = texto(pago, "idPago");
        if (idPago == null) throw new IllegalArgumentException("falta idPago");
        JsonObject t = tiendas.get(num(pago, "idStore"));
        if (t == null) return bean(201, "El negocio no existe", null, null);
        if (pagos.containsKey(idPago)) return bean(201, "El pago ya fue registrado", null, null);
        Matcher m = DIAS_PLAN.matcher(texto(pago, "producto") + " " + texto(pago, "descripcion"));
        if (!m.find()) return bean(201, "No se reconoce el plan pagado", null, null);
        pago.addProperty("stado", 1);
        pagos.put(idPago, pago);
        LocalDate vence = extender(t, Integer.parseInt(m.group(1)));
        t.addProperty("SubscriptionType", 2);
        return bean(200, "Pago procesado, tu suscripcion vence el " + vence, vence.toString(), null);
    }

    private Object obtenerPromo(Peticion p) {
        JsonObject t = tiendas.get(entero(p, "idStore"));
        if (t == null) return respuesta(201, "El negocio no existe", 0);
        if (num(t, "aplicoPromo") == 1) return respuesta(201, "Ya aplicaste la promocion anteriormente", 0);
        t.addProperty("aplicoPromo", 1);
        LocalDate vence = extender(t, DIAS_PROMO);
        return respuesta(200, "Felicidades! Se aplico la promocion, tu suscripcion vence el " + vence, 1);
    }

    // ---------------------------------------------------------------- products

    private Object saveProduct(Peticion p) {
        int idStore = entero(p, "idStore");
        if (!tiendas.containsKey(idStore)) return bean(201, "El negocio no existe", null, null);
        JsonObject prod = new JsonObject();
        int id = ++secuencia;
        prod.addProperty("id", id);
        prod.addProperty("idStore", idStore);
        prod.addProperty("productName", campo(p, "productName"));
        prod.addProperty("productDescription", p.campos.get("productDescripcion"));
        prod.addProperty("priceProduct", campo(p, "productPrecio"));
        prod.addProperty("category", campo(p, "productCategory"));
        prod.addProperty("status", "1");
        productos.put(id, prod);
        return bean(200, "Producto registrado con exito", String.valueOf(id), null);
    }

    private JsonObject productoDe(Peticion p, String campoId, String campoStore) {
        JsonObject prod = productos.get(entero(p, campoId));
        return prod != null && num(prod, "idStore") == entero(p, campoStore) ? prod : null;
    }

    /** A field left out (null in the app) keeps its stored value. */
    private Object updateProduct(Peticion p) {
        JsonObject prod = productoDe(p, "idProduct", "idStore");
        if (prod == null) return bean(201, "El producto no existe", null, null);
        String[][] campos = {{"productName", "productName"}, {"productDescripcion", "productDescription"},
                {"productPrecio", "priceProduct"}, {"productCategory", "category"}, {"status", "status"}};
        for (String[] c : campos) {
            if (p.campos.containsKey(c[0])) prod.addProperty(c[1], p.campos.get(c[0]));
        }
        return bean(200, "Producto actualizado con exito", String.valueOf(num(prod, "id")), null);
    }

    private Object deleteProduct(Peticion p) {
        JsonObject prod = productoDe(p, "codProduct", "idStore");
        if (prod == null) return bean(201, "El producto no existe", null, null);
        productos.remove(num(prod, "id"));
        return bean(200, "Producto eliminado con exito", String.valueOf(num(prod, "id")), null);
    }

    /** Multipart: the file in tmp_name, the product in codProduct and the store in shop. */
    private Object savePhoto(Peticion p) {
        JsonObject prod = productoDe(p, "codProduct", "shop");
        Archivo archivo = p.archivos.get("tmp_name");
        if (prod == null) return bean(500, "El producto no existe", null, null);
        if (archivo == null) return bean(500, "No se recibio la imagen", null, null);
        String url = guardarImagen("producto-" + num(prod, "id"), archivo, p.host);
        prod.addProperty("mainPhoto", url);
        return bean(200, "Imagen guardada con exito", url, null);
    }

    /** After a failed upload the product gets the placeholder image. */
    private Object insertTempImg(Peticion p) {
        JsonObject prod = productoDe(p, "codProducto", "idStore");
        if (prod == null) return respuesta(201, "El producto no existe", 0);
        prod.addProperty("mainPhoto", urlImagen(p.host, texto(catalogo.getAsJsonObject("imagenPorDefecto"), "nombre")));
        return respuesta(200, "Imagen temporal asignada", num(prod, "id"));
    }

    // ---------------------------------------------------------------- categories and banners

    /** The app sends the store id in idCategoria; the category keeps the orden the app sends (0 for a new one, first as in its own list). */
    private Object crearCategoria(Peticion p) {
        JsonObject c = json(p);
        int idStore = num(c, "idCategoria");
        if (!tiendas.containsKey(idStore)) return respuesta(201, "El negocio no existe", 0);
        JsonObject cat = new JsonObject();
        int id = ++secuencia;
        cat.addProperty("idCategoria", id);
        cat.addProperty("categoria", texto(c, "categoria"));
        cat.addProperty("banner", texto(c, "banner"));
        cat.addProperty("orden", num(c, "orden"));
        cat.addProperty("idStore", idStore);
        categorias.put(id, cat);
        return respuesta(200, "Categoria creada con exito", id);
    }

    private JsonObject categoriaDe(Peticion p, String campoId) {
        JsonObject cat = categorias.get(entero(p, campoId));
        return cat != null && num(cat, "idStore") == entero(p, "idStore") ? cat : null;
    }

    /** Renaming also moves the store's products, which name their category. */
    private Object updateCategoria(Peticion p) {
        JsonObject cat = categoriaDe(p, "id");
        String nombre = campo(p, "categoria");
        if (cat == null) return bean(201, "La categoria no existe", null, null);
        int idStore = num(cat, "idStore");
        boolean repetida = categorias.values().stream().anyMatch(c -> c != cat && num(c, "idStore") == idStore
                && nombre.equalsIgnoreCase(texto(c, "categoria")));
        if (repetida) return bean(201, "Ya existe una categoria con ese nombre", null, null);
        String anterior = texto(cat, "categoria");
        productos.values().stream().filter(o -> num(o, "idStore") == idStore && String.valueOf(anterior).equals(texto(o, "category")))
                .forEach(o -> o.addProperty("category", nombre));
        cat.addProperty("categoria", nombre);
        if (p.campos.containsKey("banner")) cat.addProperty("banner", p.campos.get("banner"));
        return bean(200, "Categoria actualizada con exito", String.valueOf(num(cat, "idCategoria")), null);
    }

    private Object deleteCategoria(Peticion p) {
        JsonObject cat = categoriaDe(p, "idCategoria");
        if (cat == null) return bean(201, "La categoria no existe", null, null);
        boolean enUso = productos.values().stream().anyMatch(o -> num(o, "idStore") == num(cat, "idStore")
                && String.valueOf(texto(cat, "categoria")).equals(texto(o, "category")));
        if (enUso) return bean(201, "No se puede eliminar la categoria porque tiene productos asignados", null, null);
        categorias.remove(num(cat, "idCategoria"));
        return bean(200, "Categoria eliminada con exito", String.valueOf(num(cat, "idCategoria")), null);
    }

    /** Body: the JSON array [{"orden":1,"id":7,"idStore":3},...] that JsonHelper builds. */
    private Object updateOrder(Peticion p) {
        int n = 0;
        for (JsonElement e : jsonArray(p)) {
            JsonObject o = e.getAsJsonObject();
            JsonObject cat = categorias.get(num(o, "id"));
            if (cat != null && num(cat, "idStore") == num(o, "idStore")) {
                cat.addProperty("orden", num(o, "orden"));
                n++;
            }
        }
        return respuesta(200, "Orden actualizado con exito", n);
    }

    private Object banners(Peticion p) {
        JsonArray a = new JsonArray();
        for (JsonElement e : catalogo.getAsJsonArray("banners")) {
            JsonObject b = new JsonObject();
            b.addProperty("url", urlImagen(p.host, texto(e.getAsJsonObject(), "nombre")));
            b.addProperty("selected", 0);
            a.add(b);
        }
        return a;
    }

    // ---------------------------------------------------------------- staff accounts

    /** Creates an account, or with actualizado 1 edits the one with that id. */
    private Object crearCuenta(Peticion p) {
        JsonObject c = json(p);
        int idStore = num(c, "idStore");
        boolean editar = num(c, "actualizado") == 1;
        String email = texto(c, "email");
        if (email == null || email.isBlank() || texto(c, "pass") == null) throw new IllegalArgumentException("email y clave son obligatorios");
        if (!tiendas.containsKey(idStore)) return respuesta(201, "El negocio no existe", 0);
        JsonObject cuenta = editar ? cuentas.get(num(c, "id")) : new JsonObject();
        if (cuenta == null || (editar && num(cuenta, "idStore") != idStore)) return respuesta(201, "La cuenta no existe", 0);
        JsonObject rol = rol(num(c, "idRold"));
        if (rol == null) return respuesta(201, "El rol no existe", 0);
        int id = editar ? num(c, "id") : ++secuencia;
        if (emailEnUso(email.trim(), id)) return respuesta(201, "El email ya se encuentra registrado", 0);
        cuenta.addProperty("id", id);
        cuenta.addProperty("userName", texto(c, "userName"));
        cuenta.addProperty("email", email.trim());
        cuenta.addProperty("pass", texto(c, "pass"));
        cuenta.addProperty("idRold", num(rol, "id"));
        cuenta.addProperty("rol", texto(rol, "rol"));
        cuenta.addProperty("idStore", idStore);
        cuenta.addProperty("actualizado", 0);
        cuentas.put(id, cuenta);
        return respuesta(200, editar ? "Cuenta actualizada con exito" : "Cuenta creada con exito", id);
    }

    private Object deleteCuenta(Peticion p) {
        int id = entero(p, "id");
        if (cuentas.remove(id) == null) return respuesta(201, "La cuenta no existe", 0);
        return respuesta(200, "Cuenta eliminada con exito", id);
    }

    // ---------------------------------------------------------------- tables and table orders

    private JsonObject mesa(int idStore, String nombre) {
        return mesas.values().stream().filter(m -> num(m, "idStore") == idStore && String.valueOf(nombre).equals(texto(m, "mesa")))
                .findFirst().orElse(null);
    }

    /** Each table is kept by store and name; its state is the one uploaded. */
    private Object uploadMesas(Peticion p) {
        int n = 0;
        for (JsonElement e : jsonArray(p)) {
            JsonObject o = e.getAsJsonObject();
            int idStore = num(o, "idStore");
            if (!tiendas.containsKey(idStore) || texto(o, "mesa") == null) continue;
            JsonObject m = mesa(idStore, texto(o, "mesa"));
            if (m == null) {
                m = new JsonObject();
                m.addProperty("id", ++secuencia);
                m.addProperty("mesa", texto(o, "mesa"));
                m.addProperty("idStore", idStore);
                m.addProperty("estadoEnviado", 1);
                mesas.put(num(m, "id"), m);
            }
            m.addProperty("estado", num(o, "estado"));
            n++;
        }
        return bean(200, "Mesas sincronizadas con exito", String.valueOf(n), null);
    }

    /** data: 0 free, 1 busy, 2 delivered; 3 with code 201 for a table the server does not know. */
    private Object estadoMesa(Peticion p) {
        JsonObject m = mesa(entero(p, "idStore"), campo(p, "mesa"));
        if (m == null) return respuesta(201, "La mesa no esta registrada", 3);
        return respuesta(200, "Estado de la mesa " + texto(m, "mesa"), num(m, "estado"));
    }

    /** Body: PedidoMesaPayload {mesaBean, list}. Stores the order (estado 1) with its lines; data is its id. */
    private Object updateMesa(Peticion p) {
        JsonObject payload = json(p);
        JsonObject cabecera = payload.getAsJsonObject("mesaBean");
        int idStore = num(cabecera, "idStore");
        if (!tiendas.containsKey(idStore)) return respuesta(201, "El negocio no existe", 0);
        JsonObject pedido = new JsonObject();
        int id = ++secuencia;
        pedido.addProperty("id", id);
        pedido.addProperty("mesa", texto(cabecera, "mesa"));
        pedido.addProperty("encargado", texto(cabecera, "encargado"));
        pedido.addProperty("numeroPersonas", num(cabecera, "numeroPersonas"));
        pedido.addProperty("idStore", idStore);
        pedido.addProperty("estado", 1);
        JsonArray lineas = new JsonArray();
        if (payload.has("list") && payload.get("list").isJsonArray()) {
            for (JsonElement e : payload.getAsJsonArray("list")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject linea = new JsonObject();
                linea.addProperty("cantidad", num(l, "cantidad"));
                linea.addProperty("idProducto", String.valueOf(num(l, "codProducto")));
                linea.addProperty("producto", texto(l, "producto"));
                linea.add("precioUnitario", l.get("precioUnitario"));
                lineas.add(linea);
            }
        }
        pedido.add("descripcion", lineas);
        pedidosMesa.put(id, pedido);
        JsonObject m = mesa(idStore, texto(cabecera, "mesa"));
        if (m != null) m.addProperty("estado", 1);
        return respuesta(200, "Pedido registrado con exito", id);
    }

    private Object borrarPedido(Peticion p) {
        JsonObject pedido = pedidosMesa.get(entero(p, "idExterno"));
        if (pedido == null || num(pedido, "idStore") != entero(p, "idStore")) return respuesta(201, "El pedido no existe", 0);
        pedidosMesa.remove(num(pedido, "id"));
        return respuesta(200, "Pedido eliminado con exito", num(pedido, "id"));
    }

    /** Body: PedidoMesa list; each idExterno is a server order, finished here; its table is freed when it has no other open order. */
    private Object terminarPedidos(Peticion p) {
        int n = 0;
        for (JsonElement e : jsonArray(p)) {
            JsonObject o = e.getAsJsonObject();
            JsonObject pedido = pedidosMesa.get(num(o, "idExterno"));
            if (pedido == null || num(pedido, "idStore") != num(o, "idStore")) continue;
            pedido.addProperty("estado", 2);
            n++;
            int idStore = num(pedido, "idStore");
            String nombre = texto(pedido, "mesa");
            boolean abierta = pedidosMesa.values().stream().anyMatch(x -> num(x, "estado") == 1
                    && num(x, "idStore") == idStore && String.valueOf(nombre).equals(texto(x, "mesa")));
            JsonObject m = mesa(idStore, nombre);
            if (m != null && !abierta) m.addProperty("estado", 0);
        }
        return respuesta(200, "Pedidos terminados con exito", n);
    }

    // ---------------------------------------------------------------- sales

    /** Body: PedidosModel list {pedidosEntity, descripcionPedidoEntity}; a sale sent twice is kept once. */
    private Object insertPedidos(Peticion p) {
        int n = 0;
        for (JsonElement e : jsonArray(p)) {
            JsonObject venta = e.getAsJsonObject();
            JsonObject cabecera = venta.getAsJsonObject("pedidosEntity");
            if (cabecera == null || !tiendas.containsKey(num(cabecera, "idStore"))) continue;
            ventas.put(num(cabecera, "idStore") + ":" + texto(cabecera, "id"), venta.deepCopy());
            n++;
        }
        return respuesta(200, "Pedidos registrados con exito", n);
    }
}
